// Stand-in for the payment SDK's checkbox element UI: a checkbox that toggles its element.
package checkboxes

import elements.SaveForFutureUseElement
import runtime.ComposerImpl
import uihelpers.widget

object CheckboxUi {
    @JvmStatic
    fun checkbox(element: SaveForFutureUseElement, composer: ComposerImpl, changed: Int) = checkbox(true, element, null, composer)

    @JvmStatic
    fun checkbox(enabled: Boolean, element: SaveForFutureUseElement, modifier: ui.UiModifier?, composer: ComposerImpl) {
        val checked = element.checked.getValue() as Boolean
        composer.widget("checkbox", element.label, modifier, {
            it.enabled = enabled
            it.props["checked"] = checked
            it.onClick = { element.checked.setValue(!checked) }
        })
    }
}
