// Stand-in for Compose's LocalIndication composition local.
package A

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object k0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<h0_2?> = staticCompositionLocalOf { null }
}
