package app.scroll

import app.dispatch.MutatePriority
import app.sync.LazyListScrollMutex

/**
 * A scrollable state over one delta consumer: every delta, raw or from a scroll block, goes to
 * [onDelta], which returns what it consumed.
 */
class ScrollableStateHolder(val onDelta: Function1<*, *>) : ScrollableState {
    private val mutex = LazyListScrollMutex()

    private val scope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = dispatchRawDelta(pixels)
    }

    override var isScrollInProgress: Boolean = false
        private set

    /** Set by the layout that owns this state after each measure pass. */
    var canScrollBackwardValue: Boolean = false
    var canScrollForwardValue: Boolean = false

    override fun canScrollBackward(): Boolean = canScrollBackwardValue

    override fun canScrollForward(): Boolean = canScrollForwardValue

    override suspend fun mutateScroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        mutex.mutate(priority) {
            isScrollInProgress = true
            try {
                scope.block()
            } finally {
                isScrollInProgress = false
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispatchRawDelta(delta: Float): Float = (onDelta as Function1<Any?, Any?>).invoke(delta) as Float
}
