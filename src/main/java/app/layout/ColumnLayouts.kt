/*
 * Builds layout policies for columns and boxes as LayoutPolicy values tagged by their kind. Also
 * holds shared layout constants: the top arrangement, the single column content scope, the content
 * padding value and a max-intrinsic-height modifier.
 */
package app.layout

import measure.LayoutPolicy
import runtime.ComposerImpl
import ui.UiModifier

object Arrangements {
    val top = "top"
}

object ColumnPolicies {
    fun columnPolicy(arrangement: Any?, alignment: Any?, composer: ComposerImpl) = LayoutPolicy("column", arrangement, alignment)
}

object BoxPolicies {
    fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: ComposerImpl) = LayoutPolicy("box", null, alignment)
}

// Receiver of a column's content
class ColumnContentScope private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ColumnContentScope()
    }
}

data class ContentPadding(val value: Float)

object IntrinsicElements {
    /**
     * Built once, on the first use of IntrinsicElements.
     */
    val maxHeight: UiModifier = UiModifier.then("intrinsicHeight", "max")
}
