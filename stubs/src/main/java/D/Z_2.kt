// Stand-in for Compose's row measure policy (obfuscated name): a "row" layout.
package D

import androidx.compose.runtime.Composer
import measure.LayoutPolicy

object Z_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: Composer): LayoutPolicy = LayoutPolicy("row", arrangement, alignment)
}
