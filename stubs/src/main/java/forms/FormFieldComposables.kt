// Stand-in for Compose's Image composable as the form icons call it.
package forms

import androidx.compose.runtime.Composer
import painting.PainterRef
import ui.UiModifier

object FormFieldComposables {
    @JvmStatic
    fun image(
        painter: PainterRef, description: String?, modifier: UiModifier, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Ignores alignment, contentScale and alpha, which Compose's Image uses when drawing.
        composer.emit("Image", { node ->
            node.text = description
            node.props["res"] = painter.drawableRes
            node.props["colorFilter"] = colorFilter
            node.props["modifier"] = modifier
        }, null)
    }
}
