package ui.lazy.state

import app.geometry.ConstraintsFactory
import kotlin.math.roundToInt

/**
 * The measure pass of a lazy list: consumes the pending scroll delta, finds the first visible
 * item and offset, lays out the items that fit the [viewport] length and publishes the layout info.
 */
internal object LazyListMeasure {
    fun measure(state: LazyListScrollState, provider: LazyListItemProvider, viewport: Int, itemSize: (Int) -> Int): LazyListLayoutInfo {
        state.isMeasuring = true
        val count = provider.itemCount
        val position = state.scrollPosition
        val first = state.findNearestIndex(provider, position.indexState.intValue).coerceIn(0, maxOf(count - 1, 0))
        var before = 0
        for (i in 0 until first) before += itemSize(i)
        var total = before
        for (i in first until count) total += itemSize(i)
        val start = before + position.scrollOffsetState.intValue
        val end = if (viewport == ConstraintsFactory.INFINITY) 0 else maxOf(total - viewport, 0)
        val scrolled = (start + state.scrollDelta.roundToInt()).coerceIn(0, end)
        // What the viewport could not take stays in scrollDelta for the caller to report.
        state.scrollDelta -= (scrolled - start).toFloat()

        var index = 0
        var offset = scrolled
        while (index < count - 1 && offset >= itemSize(index)) {
            offset -= itemSize(index)
            index++
        }
        val visible = ArrayList<LazyListPositionedItem>()
        var top = -offset
        var i = index
        while (i < count && top < viewport) {
            val size = itemSize(i)
            visible.add(LazyListPositionedItem(i, provider.getKey(i), top, size))
            top += size
            i++
        }
        position.update(index, offset)
        position.lastKnownFirstItemKey = visible.firstOrNull()?.key
        val info = LazyListLayoutInfo(visible, count, viewport)
        state.layoutInfoState.value = info
        state.canScrollForwardState.value = scrolled < end
        state.scrollableState.canScrollForwardValue = scrolled < end
        state.scrollableState.canScrollBackwardValue = scrolled > 0
        state.isMeasuring = false
        state.animator.onLayout()
        return info
    }
}
