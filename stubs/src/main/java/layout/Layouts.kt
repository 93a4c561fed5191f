// Stand-in for Compose's column layout and arrangements.
package layout

import androidx.compose.runtime.Composer
import measure.LayoutPolicy

object Arrangements {
    @JvmField
    val TOP = "top"

    @JvmField
    val top = TOP
}

object ColumnLayout {
    /**
     * Records its arguments; Compose's policy measures children.
     */
    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer): LayoutPolicy = LayoutPolicy("column", arrangement, alignment)
}
