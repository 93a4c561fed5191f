// Stand-in for Compose's column measure policy (obfuscated name): a "column" layout.
package D

import androidx.compose.runtime.Composer
import measure.LayoutPolicy

object v_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: Composer): LayoutPolicy = LayoutPolicy("column", arrangement, alignment)
}
