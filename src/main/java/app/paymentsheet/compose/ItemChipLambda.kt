/*
 * Captures one chip's arguments and, when invoked with a composer, calls
 * AppHelpers.PaymentMethodItem with them. The flags argument is changed with bit 0 set, passed
 * through U.d_2.H.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import app.ui3.AppHelpers
import app.ui.widgets2.ChipItem
import app.ui.widgets2.ChipListState
import kotlin.jvm.internal.Lambda

class ItemChipLambda(
    @JvmField val item: ChipItem, @JvmField val width: Float, @JvmField val isBlocked: Boolean,
    @JvmField val isEditing: Boolean, @JvmField val isSelected: Boolean,
    @JvmField val onSelect: () -> Unit, @JvmField val onToggle: (Boolean) -> Any?,
    @JvmField val onLongPress: (Int) -> Any?, @JvmField val onEdit: (ChipListState) -> Any?,
    @JvmField val modifier: g0.l, @JvmField val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The caller's changedFlags never reaches the call, so only the stored changed value decides
     * the flags; for example, changed 6 becomes 7 before U.d_2.H.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        AppHelpers.PaymentMethodItem(
            item, width, isBlocked, isEditing, isSelected,
            onSelect, onToggle, onLongPress, onEdit, modifier, composer, U.d_2.H(changed or 1))
    }
}
