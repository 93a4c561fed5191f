// Stand-in for the payment SDK's form element renderer: records an "element" node with its label and colour.
package forms

import androidx.compose.runtime.Composer
import elements.SheetElement

object FormElements {
    @JvmStatic
    fun render(element: SheetElement, color: Long, composer: Composer, changed: Int) {
        composer.emit("element", { it.text = element.label; it.props["color"] = color }, null)
    }
}
