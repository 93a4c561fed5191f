// Stand-in for the Compose material icon button with colours: records a "button" node; pressing it runs onClick.
package material

import androidx.compose.runtime.Composer
import fields.FieldValue
import interaction.InteractionHub
import vector.IconImage

class ButtonColorSet(@JvmField val content: Long)

object ButtonLayouts {
    @JvmStatic
    fun iconAction(icon: IconImage, onClick: Function0<*>, modifier: FieldValue, enabled: Boolean, interactionSource: InteractionHub, colors: ButtonColorSet, composer: Composer, changed: Int) {
        composer.emit("button", { it.text = icon.name; it.enabled = enabled; it.onClick = onClick; it.props["color"] = colors.content }, null)
    }
}
