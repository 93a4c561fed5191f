package app.ui2

import app.payments.ui.CollectionDetails

/** The scroll position of a one-column lazy list of [itemCount] items. */
class LazyListState(@JvmField val itemCount: Int) {
    @JvmField var firstVisibleItemIndex = 0
    @JvmField var firstVisibleItemScrollOffset = 0f

    /** Scrolls by [delta] within the current item's offset, never before the first item; returns what was consumed. */
    fun scrollBy(delta: Float): Float {
        val offset = maxOf(0f, firstVisibleItemScrollOffset + delta)
        val consumed = offset - firstVisibleItemScrollOffset
        firstVisibleItemScrollOffset = offset
        return consumed
    }

    fun scrollToItem(index: Int) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = 0f
    }

    fun collectionInfo(): CollectionDetails = CollectionDetails(itemCount, 1)
}
