package ui.lazy.state

import app.lazylayout.EmptyIndexMap
import app.scroll.ScrollScope

/**
 * Scroll block that jumps straight to [targetIndex] with a zero offset and drops the
 * cached placement data before asking for a new measure pass.
 */
internal fun ScrollToItemLambda(
    state: LazyListScrollState,
    targetIndex: Int,
): suspend ScrollScope.() -> Unit = {
    val scrollPosition = state.scrollPosition
    scrollPosition.update(targetIndex, 0)
    scrollPosition.lastKnownFirstItemKey = null
    val prefetch = state.prefetchState
    prefetch.handles.clear()
    prefetch.lastIndex = EmptyIndexMap.INSTANCE
    prefetch.lastOffset = -1
    val handle = state.remeasurement
    if (handle != null) {
        // Only an attached node is forced to remeasure; with none, the new position waits for the
        // next measure pass.
        handle.forceRemeasure()
    }
}
