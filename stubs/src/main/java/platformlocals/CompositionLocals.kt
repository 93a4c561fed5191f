// Stand-in for Compose's LocalLayoutDirection.
package platformlocals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import layoutunits.Direction

object CompositionLocals {
    /**
     * This stub gives Ltr when nothing is provided, unlike Compose's LocalLayoutDirection, which
     * throws.
     */
    @JvmField
    val LAYOUT_DIRECTION: ProvidableCompositionLocal<Direction> = staticCompositionLocalOf { Direction.Ltr }
}
