// Stand-in for the theme's defaults composition local.
package locals

import androidx.compose.runtime.staticCompositionLocalOf

object ValueLocals {
    @JvmField
    val localDefaults = staticCompositionLocalOf<Any?> { null }
}
