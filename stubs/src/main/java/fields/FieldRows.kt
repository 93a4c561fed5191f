// Stand-in for the payment SDK's field row: a "fieldRow" node labelled from the text, showing the property's value, around its content.
package fields

import androidx.compose.runtime.Composer
import kotlin.reflect.KProperty0

object FieldRows {
    @JvmStatic
    fun render(property: KProperty0<*>, modifier: modifiers.FieldValue, text: style.TextSpec, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        composer.emit("fieldRow", { it.text = text.text; it.props["value"] = property.get() }) { (content as Function2<Any?, Any?, Any?>)(composer, 0) }
    }
}
