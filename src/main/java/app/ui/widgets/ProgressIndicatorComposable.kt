/*
 * Holds every argument for a single call to N.n1_2.a and makes that call when invoked as a
 * (Composer, Int) callback.
 */
package app.ui.widgets

import androidx.compose.runtime.Composer

class ProgressIndicatorComposable(
    val modifier: g0.l,
    val color: Long,
    val strokeWidth: Float,
    val backgroundColor: Long,
    val strokeCap: Int,
    val changed: Int,
    val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; instead, changed with its lowest bit set is passed
        // through U.d_2.H before the call.
        val updatedChanged = U.d_2.H(changed or 1)
        N.n1_2.a(
            modifier,
            color,
            strokeWidth,
            backgroundColor,
            strokeCap,
            composer,
            updatedChanged,
            default
        )
    }
}
