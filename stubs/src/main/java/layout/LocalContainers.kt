// Stand-in for Compose's pinnable-container composition local.
package layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import lazylayout.PinnableItem

object LocalContainers {
    @JvmField
    val pinnableContainer: ProvidableCompositionLocal<PinnableItem?> = compositionLocalOf { null }
}
