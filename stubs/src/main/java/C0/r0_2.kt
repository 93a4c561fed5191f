// Stand-in for Compose's obfuscated platform locals: density (e), font-family resolver (h), layout direction (k).
package C0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object r0_2 {
    @JvmField
    val e: ProvidableCompositionLocal<V0.b_2> = staticCompositionLocalOf { V0.b_2(1f) }

    @JvmField
    val h: ProvidableCompositionLocal<O0.i_2> = staticCompositionLocalOf { O0.k_2() }

    @JvmField
    val k: ProvidableCompositionLocal<V0.l> = staticCompositionLocalOf { V0.l.Ltr }
}
