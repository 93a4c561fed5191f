// Stand-in for the payment SDK's theme colours, read through a composition local.
package palette

import androidx.compose.runtime.staticCompositionLocalOf
import runtime.ComposerImpl

class Palette(val subtitle: Long)

object PaletteColors {
    @JvmField
    val LocalPalette = staticCompositionLocalOf { Palette(0xFF6A7383L) }

    @JvmStatic
    fun current(composer: ComposerImpl): Palette = composer.consume(LocalPalette)
}
