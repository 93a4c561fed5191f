package app.input.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.input.InputMode
import app.payment.SelectionInfo
import app.ui.callbacks.InputActions
import app.ui.callbacks.InputState

/** The sign-up header: the email field, editable while the email is typed. */
object InputHeader {
    @JvmStatic
    fun render(visible: Boolean, state: InputState, mode: InputMode, focusRequester: k0.o_2, composer: Composer, changed: Int) {
        composer.emit("inputHeader", {
            it.text = state.text
            it.enabled = visible && mode == InputMode.InputtingEmail
        }, null)
    }
}

/** The picked entry, shown while the phone or name is not being typed. */
class SelectedEntryContent(@JvmField val selection: SelectionInfo?, @JvmField val changed: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changedFlags: Int) {
        composer.emit("selection", { it.text = selection?.label }, null)
    }
}

/** The phone or name field and the saving toggle, pressing which flips it. */
class InputFieldsContent(
    @JvmField val enabled: Boolean,
    @JvmField val actions: InputActions,
    @JvmField val isChecked: Boolean,
    @JvmField val changed: Int,
    @JvmField val state: InputState,
    @JvmField val selection: SelectionInfo?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changedFlags: Int) {
        composer.emit("field", { it.text = state.text; it.enabled = enabled }, null)
        composer.emit("toggle", {
            it.enabled = enabled
            it.props["checked"] = isChecked
            it.onClick = { actions.onSaveChange(!isChecked) }
        }, null)
    }
}

object SemanticsLambdas {
    /** The panel's icon is decorative: it has no description of its own. */
    @JvmField
    val iconSemantics: (SemanticsPropertyReceiver) -> Unit = {}
}
