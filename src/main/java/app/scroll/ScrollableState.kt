package app.scroll

import app.dispatch.MutatePriority

/**
 * Something that scrolls: takes raw deltas, and runs scroll blocks one at a time by priority.
 */
interface ScrollableState {
    val isScrollInProgress: Boolean

    fun canScrollBackward(): Boolean

    fun canScrollForward(): Boolean

    suspend fun mutateScroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit)

    fun dispatchRawDelta(delta: Float): Float
}

/** Receiver of a scroll block: scrolls by a delta and tells how much was consumed. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
