package app.ui.callbacks

import elements.SaveForFutureUseElement
import forms.TextFieldController
import runtime.ComposerImpl
import ui.UiModifier
import uihelpers.widget

/** A form's optional checkbox element, such as "same as shipping". */
class FormState(@JvmField val element: SaveForFutureUseElement)

object FormFieldRenderer {
    /** A text field bound to [controller]; typing updates it, and its error shows on the field. */
    @JvmStatic
    fun textField(controller: TextFieldController, imeAction: Int, enabled: Boolean, modifier: UiModifier?, nextFocus: Any?, composer: ComposerImpl, changed: Int, defaults: Int) {
        val value = controller.value.getValue()
        val error = controller.error.getValue()
        composer.widget("textField", controller.label, modifier, {
            it.enabled = enabled
            it.props["value"] = value
            it.props["error"] = error
            it.props["imeAction"] = imeAction
            it.onValueChange = { text -> controller.onValueChange(text as String) }
        })
    }
}
