package app.payments.ui

import sizes.Constraints_Util
import units.ConstraintsHelper

// Constraint helpers shared by the layout code
object ComposeUiUtils {

    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintsHelper.pack(minWidth, maxWidth, minHeight, maxHeight)

    /** Brings a packed size within the constraints. */
    fun constrain(constraints: Long, size: Long): Long = Constraints_Util.packSize(
        (size shr 32).toInt().coerceIn(ConstraintsHelper.minWidth(constraints), ConstraintsHelper.maxWidth(constraints)),
        size.toInt().coerceIn(ConstraintsHelper.minHeight(constraints), ConstraintsHelper.maxHeight(constraints))
    )
}
