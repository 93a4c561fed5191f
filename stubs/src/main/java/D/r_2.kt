// Stand-in for Compose's box measure policy (obfuscated name): a "box" layout with its content alignment.
package D

import androidx.compose.runtime.Composer
import measure.LayoutPolicy

object r_2 {
    @JvmStatic
    fun c(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer): LayoutPolicy = LayoutPolicy("box", null, alignment)
}
