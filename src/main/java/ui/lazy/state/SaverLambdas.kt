package ui.lazy.state

import kotlin.jvm.internal.Lambda

/**
 * One-argument lambdas of the lazy list: [kind] 2 is an item's content type (none), 3 restores a
 * saved scroll state.
 */
internal class LazyListLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> {
            val saved = p1 as List<*>
            LazyListScrollState(saved[0] as Int, saved[1] as Int)
        }
        else -> null
    }

    companion object {
        @JvmField
        val RESTORE = LazyListLambda(1, 3)
    }
}

/**
 * Saves a scroll state as its first visible index and offset.
 */
internal class ScrollStateSaveLambda private constructor() : Lambda<List<Any?>>(1), Function1<LazyListScrollState, List<Any?>> {
    override fun invoke(state: LazyListScrollState): List<Any?> =
        listOf(state.scrollPosition.indexState.intValue, state.scrollPosition.scrollOffsetState.intValue)

    companion object {
        @JvmField
        val SAVE = ScrollStateSaveLambda()
    }
}
