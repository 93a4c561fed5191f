// Stand-in for the payment sheet's theme: its colours, default values and styles as composition locals.
package theme

import androidx.compose.runtime.staticCompositionLocalOf

class ThemeColors(@JvmField val statusBarColor: Long)

object ThemeStyles {
    @JvmField val defaults: Any = "default-styles"
}

object ThemeLocals {
    @JvmField val defaults: Any = "default-values"

    @JvmField
    val localColors = staticCompositionLocalOf { ThemeColors(0xFF0074D4L shl 32) }
}
