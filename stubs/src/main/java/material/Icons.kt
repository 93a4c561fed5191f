// Stand-in for the Compose material Icon: records an "icon" node with its painter, description and tint.
package material

import androidx.compose.runtime.Composer
import ui.UiModifier

object Icons {
    @JvmStatic
    fun icon(painter: Any?, contentDescription: String?, modifier: UiModifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        composer.emit("icon", {
            it.text = contentDescription
            it.props["image"] = painter
            it.props["tint"] = tint
        }, null)
    }
}
