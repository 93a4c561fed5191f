package ui.lazy.state

/**
 * What the last measure pass laid out: the visible items, the item count and the viewport's
 * length along the list.
 */
open class LazyListLayoutInfo(
    val visibleItems: List<LazyListPositionedItem>,
    val itemCount: Int,
    val viewportSize: Int,
)

class EmptyLayoutInfo private constructor() : LazyListLayoutInfo(emptyList(), 0, 0) {
    companion object {
        @JvmField
        val INSTANCE = EmptyLayoutInfo()
    }
}

/** One laid-out item: its index, key, offset from the viewport's start and size. */
class LazyListPositionedItem(val index: Int, val key: Any, val offset: Int, val size: Int)
