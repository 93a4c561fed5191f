/*
 * Replays a toggle call with captured arguments. Type 0 calls AppHelpers.ToggleRow and any other
 * value calls AppHelpers.ColoredToggle, both with changed given bit 0 and passed through U.d_2.H,
 * while the composer's own changedFlags is ignored.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import app.ui3.AppHelpers
import kotlin.jvm.internal.Lambda

class SizedToggleLambda(
    @JvmField val width: Float, @JvmField val isEnabled: Boolean,
    @JvmField val isChecked: Boolean, @JvmField val onToggle: (Boolean) -> Any?,
    @JvmField val modifier: g0.l, @JvmField val changed: Int, @JvmField val type: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (type) {
            0 -> AppHelpers.ToggleRow(width, isEnabled, isChecked, onToggle, modifier, composer, U.d_2.H(changed or 1))
            else -> AppHelpers.ColoredToggle(width, isEnabled, isChecked, onToggle, modifier, composer, U.d_2.H(changed or 1))
        }
    }
}
