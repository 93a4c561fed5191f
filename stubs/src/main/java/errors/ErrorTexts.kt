// Stand-in for the payment SDK's error text: records an "errorText" node.
package errors

import androidx.compose.runtime.Composer
import ui.UiModifier

object ErrorTexts {
    @JvmStatic
    fun errorText(text: String, modifier: UiModifier?, centered: Boolean, composer: Composer, changed: Int, default: Int) {
        composer.emit("errorText", { it.text = text }, null)
    }
}
