// Stand-in for the Compose text layout helper that narrows constraints for a paragraph.
package textutils

import mathutil.MathUtils
import units.ConstraintsHelper

object TextUtils2 {
    /** Wrapping or ellipsis keep the bounded width; the paragraph then takes its intrinsic width within the bounds. */
    fun layoutConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
        val minWidth = ConstraintsHelper.minWidth(constraints)
        val bounded = ConstraintsHelper.maxWidth(constraints)
        val maxWidth = if ((softWrap || overflow == 2) && bounded != Int.MAX_VALUE) bounded else Int.MAX_VALUE
        val width = if (minWidth == maxWidth) maxWidth else MathUtils.ceilToInt(maxIntrinsicWidth).coerceIn(minWidth, maxWidth)
        return ConstraintsHelper.pack(0, width, 0, ConstraintsHelper.maxHeight(constraints))
    }
}
