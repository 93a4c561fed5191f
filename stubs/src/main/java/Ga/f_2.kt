// Stand-in for the Compose theme-colors composition local.
package Ga

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object f_2 {
    @JvmField
    val e: ProvidableCompositionLocal<b_2> = staticCompositionLocalOf { b_2(0xFF000000, 0xFF1A4FB5, 0xFFB00020) }
}
