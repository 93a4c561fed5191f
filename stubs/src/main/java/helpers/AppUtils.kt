// Stand-in for the financial-connections composables: an image in a box and an option item (recorded nodes).
package helpers

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import choices.ChoiceItem
import elements.ImageElement

object AppUtils {
    @JvmStatic
    fun ImageContent(scope: c_2, image: ImageElement, composer: Composer, changed: Int) {
        composer.emit("image", { it.text = image.contentDescription; it.props["url"] = image.url }, null)
    }

    @JvmStatic
    fun OptionItem(item: ChoiceItem, composer: Composer, changed: Int) {
        composer.emit("option", { it.text = item.label; it.props["selected"] = item.selected; it.onClick = item.onClick }, null)
    }
}
