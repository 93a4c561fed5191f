package ui.lazy.state

import kotlin.jvm.internal.Lambda

/**
 * Creates a [LazyListScrollState] positioned at index 0 with no offset.
 */
internal class LazyListStateFactory(arity: Int) : Lambda<LazyListScrollState>(arity), Function0<LazyListScrollState> {
    /**
     * Every call builds a new state; nothing is cached between calls.
     */
    override fun invoke(): LazyListScrollState = LazyListScrollState(0, 0)
}
