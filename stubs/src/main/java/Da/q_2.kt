// Stand-in for the image library's local: c is the image loader.
package Da

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object q_2 {
    @JvmField
    val c: ProvidableCompositionLocal<kc.s_2> = staticCompositionLocalOf { kc.s_2() }
}
