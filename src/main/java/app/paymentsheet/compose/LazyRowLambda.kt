/*
 * Fills a lazy row scope with one entry per chip in state.items. It adds a key factory only when
 * SavedOptionsRowItems.itemKey is non-null, always adds a content-type factory, and adds a
 * LazyItemsLambda that draws each chip with the captured flags and callbacks.
 */
package app.paymentsheet.compose

import app.dispatch.IndexedItemLambda
import app.ui.widgets2.ChipListState
import kotlin.jvm.internal.Lambda

class LazyRowLambda(
    @JvmField val state: ChipListState, @JvmField val isEnabled: Boolean, @JvmField val isEditing: Boolean,
    @JvmField val width: Float, @JvmField val onSelect: () -> Unit,
    @JvmField val onKeyAction: (Int) -> Any?, @JvmField val onLongPress: (Int) -> Any?,
    @JvmField val onEdit: (ChipListState) -> Any?, @JvmField val changed: Int
) : Lambda<Unit>(1), Function1<E.h_2, Unit> {
    override fun invoke(scope: E.h_2) {
        // The same list is read once per invoke and shared by the size, the key and content-type
        // factories, and the item content, so all of them see one snapshot of the items.
        val list = state.items
        val size = list.size
        val key = SavedOptionsRowItems.itemKey
        val keyFactory = if (key != null) IndexedItemLambda(14, key, list) else null
        val contentType = IndexedItemLambda(15, SavedOptionsRowItems.itemContentType, list)
        val itemContent = LazyItemsLambda(list, isEnabled, isEditing, state, width,
            onSelect, onKeyAction, onLongPress, onEdit, changed)
        scope.o0(size, keyFactory, contentType, c0.o_2(itemContent, true, -632812321))
    }
}
