// Stand-in for the theme's decoration-style composition local.
package decor

import androidx.compose.runtime.staticCompositionLocalOf

object DecorLocals {
    @JvmField
    val localStyle = staticCompositionLocalOf<Any?> { null }
}
