/*
 * Stores every argument of an AppHelpers.ActionRow call and replays them when Compose invokes it
 * with a composer.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import app.ui3.AppHelpers
import app.ui.widgets2.EntryItem
import kotlin.jvm.internal.Lambda

class InputBarLambda(
    @JvmField val state: EntryItem, @JvmField val width: Float,
    @JvmField val isEnabled: Boolean, @JvmField val isExpanded: Boolean,
    @JvmField val hasSelection: Boolean, @JvmField val isActive: Boolean,
    @JvmField val onSelect: (Int) -> Any?, @JvmField val onKeyAction: (Int) -> Any?,
    @JvmField val onLongPress: (Int) -> Any?, @JvmField val modifier: g0.l,
    @JvmField val changed: Int, @JvmField val type: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The composer's changedFlags is ignored; changed goes on as the flags argument with bit 0
     * forced on.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (type) {
            // Each argument comes from the captured fields and only the composer comes from the
            // caller; changed, with bit 0 set, goes through U.d_2.H before it is passed.
            0 -> AppHelpers.ActionRow(state, width, isEnabled, isExpanded, hasSelection, isActive,
                onSelect, onKeyAction, onLongPress, modifier, composer, U.d_2.H(changed or 1))
            else -> AppHelpers.ActionRow(state, width, isEnabled, isExpanded, hasSelection, isActive,
                onSelect, onKeyAction, onLongPress, modifier, composer, U.d_2.H(changed or 1))
        }
    }
}
