package ui.lazy.state

import app.runtime.MutableIntState
import app.runtime.MutableState
import app.runtime.RuntimeHelpers

/**
 * The first visible item's index and scroll offset, the key it had at the last measure pass and
 * the range of items near it.
 */
internal class ScrollPosition(index: Int, scrollOffset: Int, flags: Int) {
    val indexState: MutableIntState = RuntimeHelpers.mutableIntStateOf(index)

    val scrollOffsetState: MutableIntState = RuntimeHelpers.mutableIntStateOf(scrollOffset)

    /** Key of the first visible item at the last measure pass; null after a jump to an index. */
    var lastKnownFirstItemKey: Any? = null

    val nearestRange = NearestRange(index)

    fun update(index: Int, scrollOffset: Int) {
        require(index >= 0) { "Index should be non-negative ($index)" }
        indexState.intValue = index
        nearestRange.onIndexChanged(index)
        scrollOffsetState.intValue = scrollOffset
    }
}

/**
 * The items worth keeping keys for: a window of [WINDOW] items around the first visible one,
 * widened by [EXTRA] on each side.
 */
internal class NearestRange(index: Int) {
    private var lastIndex = index
    private val state: MutableState<IntRange> = RuntimeHelpers.mutableStateOf(rangeOf(index))

    val value: IntRange
        get() = state.value

    fun onIndexChanged(index: Int) {
        if (index != lastIndex) {
            lastIndex = index
            state.value = rangeOf(index)
        }
    }

    private fun rangeOf(index: Int): IntRange {
        val start = index / WINDOW * WINDOW
        return maxOf(start - EXTRA, 0) until start + WINDOW + EXTRA
    }

    companion object {
        const val WINDOW = 30
        const val EXTRA = 100
    }
}
