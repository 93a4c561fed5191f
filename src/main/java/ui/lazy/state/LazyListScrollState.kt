/*
 * Holds a lazy list's state between layout passes: the scroll position, the latest layout info,
 * prefetch and placement caches and the remeasurement node. mutateScroll waits on the animator for
 * the first layout, then hands the block to the wrapped ScrollableStateHolder. Raw deltas go
 * straight to that holder. The companion saves and restores the state through a list saver and
 * moves it to an item with scrollToItem.
 */
package ui.lazy.state

import androidx.compose.ui.node.LayoutNode
import app.dispatch.CaseFunction
import app.dispatch.MutatePriority
import app.effects.OverscrollEffectHolder
import app.geometry.ConstraintsFactory
import app.keys.KeyIndexLookup
import app.lazylayout.ItemSizeCache
import app.lazylayout.LayoutSnapshot
import app.lazylayout.LazyListAnimator
import app.lazylayout.PlacementState
import app.runtime.MutableState
import app.runtime.RuntimeHelpers
import app.saveable.Saver
import app.scroll.ScrollScope
import app.scroll.ScrollableState
import app.scroll.ScrollableStateHolder
import app.scrolling.ScrollDispatcher
import app.sync.LazyListScrollMutex
import app.unit.Density
import app.unit.DensityImpl
import app.util.AppUtils

/**
 * Scroll state of a lazy list: the first visible position, the latest layout info and the
 * scrollable state that consumes scroll deltas.
 */
class LazyListScrollState(
    index: Int,
    scrollOffset: Int,
) : ScrollableState {
    /**
     * The model of the first visible item index based on the current scroll position.
     */
    internal val scrollPosition: ScrollPosition = ScrollPosition(index, scrollOffset, 0)

    internal val scrollDispatcher = ScrollDispatcher(this)

    /**
     * Backing state for [layoutInfo]
     */
    internal val layoutInfoState: MutableState<LazyListLayoutInfo> = RuntimeHelpers.mutableStateOf(EmptyLayoutInfo.INSTANCE)

    internal val scrollMutex = LazyListScrollMutex()

    internal var density: Density = DensityImpl(1f, 1f)

    internal val scrollableState = ScrollableStateHolder(CaseFunction(this, 15))

    internal val reverseLayout: Boolean = true

    internal var targetIndex = -1

    internal val remeasureRequest = RemeasureRequest(this, 0)

    internal val animator = LazyListAnimator()

    internal val prefetchState: PrefetchState = PrefetchState()

    internal val placementState = PlacementState()

    var constraints: Long = ConstraintsFactory.create(0, 0, 15)

    internal val itemSizeCache = ItemSizeCache()

    val isScrollInProgressState: MutableState<Boolean> = RuntimeHelpers.mutableStateOf(false)

    val canScrollForwardState: MutableState<Boolean> = RuntimeHelpers.mutableStateOf(false)

    internal val overscrollEffect = OverscrollEffectHolder(8, false)

    /**
     * Stays null until a layout node is attached. The shown callers use a null check, so a
     * remeasure request made before then does nothing.
     */
    internal var remeasurement: LayoutNode? = null

    internal var isMeasuring: Boolean = false

    internal var layoutSnapshot: LayoutSnapshot? = null

    internal var scrollDelta: Float = 0f

    override val isScrollInProgress: Boolean
        get() = isScrollInProgressState.value

    override fun canScrollBackward(): Boolean = scrollableState.canScrollBackward()

    /**
     * Forward scrolling is read from a state value, while backward scrolling is asked of the
     * scrollable state holder directly.
     */
    override fun canScrollForward(): Boolean = canScrollForwardState.value

    /**
     * Waits for the first layout, then runs [block] on the underlying scrollable state.
     */
    override suspend fun mutateScroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        animator.awaitFirstLayout()
        scrollableState.mutateScroll(priority, block)
    }

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    /**
     * The first visible item's scroll offset, read from scrollPosition.
     */
    val firstVisibleItemScrollOffset: Int
        get() = scrollPosition.scrollOffsetState.intValue

    val layoutInfo: LazyListLayoutInfo
        get() = layoutInfoState.value

    /**
     * Looks up the key of the item that was last known to be first visible, starting near index.
     * If that item has moved, e.g. index 5 is now found at 7, the index state becomes 7 and
     * nearestRange receives the requested 5. Either way the found index is returned.
     */
    fun findNearestIndex(itemProvider: LazyListItemProvider, index: Int): Int {
        val currentKey = scrollPosition.lastKnownFirstItemKey
        val nearestIndex = KeyIndexLookup.findIndexByKey(itemProvider, currentKey, index)
        if (index != nearestIndex) {
            scrollPosition.indexState.intValue = nearestIndex
            scrollPosition.nearestRange.onIndexChanged(index)
        }
        return nearestIndex
    }

    companion object {
        @JvmField
        val Saver: Saver<LazyListScrollState, *> = AppUtils.listSaver(
            ScrollStateSaveLambda.SAVE,
            LazyListLambda.RESTORE,
        )

        /**
         * Moves [state] to [index] with a zero offset inside a scroll of default priority.
         */
        suspend fun scrollToItem(
            state: LazyListScrollState,
            index: Int,
        ) {
            // The block resets the position, the first-item key and the prefetch caches, and it
            // runs only after mutateScroll's first-layout wait.
            val block = ScrollToItemLambda(state, index)
            state.mutateScroll(MutatePriority.Default, block)
        }
    }
}
