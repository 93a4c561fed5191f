// Stand-in for the payment SDK's section title text.
package headers

import runtime.ComposerImpl
import ui.UiModifier
import uihelpers.widget

object HeaderTexts {
    @JvmStatic
    fun sectionTitle(text: String, modifier: UiModifier, composer: ComposerImpl, changed: Int, defaults: Int) = composer.widget("title", text, modifier)
}
