/*
 * Per-index content for a lazy chip list. It decides whether the item can be skipped, derives the
 * blocked and highlighted states, and then draws the chip with AppHelpers.PaymentMethodItem.
 */
package app.paymentsheet.compose

import androidx.compose.runtime.Composer
import app.ui3.AppHelpers
import app.ui.widgets2.ChipItem
import app.ui.widgets2.ChipListState
import kotlin.collections.getOrNull
import kotlin.jvm.internal.Lambda

class LazyItemsLambda(
    @JvmField val list: List<ChipItem>, @JvmField val isEnabled: Boolean, @JvmField val isEditing: Boolean,
    @JvmField val state: ChipListState, @JvmField val width: Float,
    @JvmField val onSelect: () -> Unit, @JvmField val onKeyAction: (Int) -> Any?,
    @JvmField val onLongPress: (Int) -> Any?, @JvmField val onEdit: (ChipListState) -> Any?,
    @JvmField val changed: Int
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.a_2, Int, Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.a_2, idx: Int, composer: Composer, changedFlags: Int) {
        // Skips the item when neither the scope nor the index changed
        val scopeFlags = if ((changedFlags and 0xe) == 0) {
            (if (composer.f(scope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        val dirty = if ((changedFlags and 0x70) == 0) {
            scopeFlags or (if (composer.d(idx)) 32 else 16)
        } else {
            scopeFlags
        }
        // The dirty value gains 4 or 2 from composer.f(scope) and 32 or 16 from composer.d(idx).
        // Skipping needs bits 2 and 16, bit 128 already set in changedFlags, and bits 1, 8, 64 and
        // 512 clear. For example, changedFlags 0 gives at most dirty 18, so the item is drawn.
        if ((dirty and 0x2db) == 146 && composer.z()) {
            composer.N()
        } else {
            val item = list[idx]
            // An enabled list never blocks an item. A disabled list blocks every item unless
            // editing, and while editing it blocks only selectable items.
            val blocked = !isEnabled && (!isEditing || item.isSelectable())
            // An out-of-range selectedIndex yields null, so no item is highlighted, and editing
            // turns highlighting off for every item.
            val highlighted = item == state.items.getOrNull(state.selectedIndex) && !isEditing
            val mod = androidx.compose.foundation.lazy.a_2.a(
                scope, C0.Q.z(H0.l.a(g0.i_2.a, false, SavedOptionsRowItems.itemSemantics), item.kind().name))
            // Only the bits of changed that remain after shl 6 and the 0xfff1c00 mask are passed as
            // flags.
            AppHelpers.PaymentMethodItem(item, width, blocked, isEditing, highlighted,
                onSelect, onKeyAction, onLongPress, onEdit, mod, composer, changed shl 6 and 0xfff1c00)
        }
    }
}
