// Stand-in for the bank-connection account list and dialog composables: each records a node with its arguments.
package components

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import dialog.DialogModel
import style.TextSpec
import text.DisplayText

object AccountScreens {
    @JvmStatic
    fun AccountList(
        title: TextSpec, subtitle: TextSpec, onSelect: Function1<Any?, Unit>, accounts: List<*>, footer: TextSpec, label: String,
        done: TextSpec, onDone: Function0<Unit>, composer: Composer, changed: Int,
    ) {
        // Only records a node with its arguments; nothing is drawn and changed is ignored.
        composer.emit("AccountList", { it.text = title.text; it.onClick = onDone as () -> Unit; it.props["args"] = listOf(title, subtitle, onSelect, accounts, footer, label, done, onDone) }, null)
    }
}

object DialogScreens {
    @JvmStatic
    fun DialogContent(model: DialogModel, first: String, second: String, text: DisplayText, onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
        composer.emit("DialogContent", { it.text = model.title; it.onClick = onDismiss as () -> Unit; it.props["args"] = listOf(model, first, second, text, onDismiss) }, null)
    }
}
