/*
 * Answers beyond-bounds queries from a scroll state's current layout info and scroll position, and
 * forwards remeasure requests to its remeasurement node if one is attached.
 */
package ui.lazy.state

import app.lazylayout.BeyondBoundsState

/**
 * Exposes the layout of a [LazyListScrollState] as a [BeyondBoundsState].
 */
internal class LazyListMeasureAdapter(
    val state: LazyListScrollState,
) : BeyondBoundsState {
    override val itemCount: Int
        get() = state.layoutInfo.itemCount

    /**
     * last() throws when no items are visible, so hasVisibleItems should be checked first.
     */
    override val maxFirstVisibleIndex: Int
        get() = Math.min(itemCount - 1, state.layoutInfo.visibleItems.last().index)

    override fun requestRemeasure() {
        state.remeasurement?.forceRemeasure()
    }

    override fun hasVisibleItems(): Boolean = state.layoutInfo.visibleItems.isNotEmpty()

    override val first: Int
        get() = Math.max(0, state.scrollPosition.indexState.intValue)
}
