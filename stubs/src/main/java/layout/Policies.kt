// Stand-in for Compose's column and box measure policies: the policy names the layout kind.
package layout

import androidx.compose.runtime.Composer
import measure.LayoutPolicy

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer): LayoutPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer)
}

object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer): LayoutPolicy = LayoutPolicy("box", null, alignment)

    @JvmStatic
    fun rememberMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer): LayoutPolicy =
        boxMeasurePolicy(alignment, propagateMinConstraints, composer)
}
