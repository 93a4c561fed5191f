// Stand-in for the link palette: its primary colour as a state, and the composition locals around it.
package styles

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import graphics.ColorValue

class Palette(@JvmField val primaryColor: State<ColorValue>)

object PaletteLocals {
    @JvmField
    val localPalette = staticCompositionLocalOf { Palette(mutableStateOf(ColorValue(0xFF33DDB3L shl 32))) }
}

object ColorProviders {
    @JvmField
    val localColor = staticCompositionLocalOf { ColorValue(0xFF000000L shl 32) }
}
