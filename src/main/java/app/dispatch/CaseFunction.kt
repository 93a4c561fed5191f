package app.dispatch

import kotlin.jvm.internal.Lambda
import ui.lazy.state.LazyListScrollState

/**
 * One-argument lambdas chosen by [kind]: 14 gives [target] whatever it is asked (a fixed item
 * key), 15 consumes a scroll delta for the list state in [target].
 */
class CaseFunction(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        15 -> {
            val state = target as LazyListScrollState
            val delta = p1 as Float
            if ((delta > 0f && !state.canScrollForward()) || (delta < 0f && !state.canScrollBackward())) {
                0f
            } else {
                state.scrollDelta += delta
                val node = state.remeasurement
                if (node == null) {
                    // Kept for the first measure pass, as if it were consumed.
                    delta
                } else {
                    node.forceRemeasure()
                    val left = state.scrollDelta
                    state.scrollDelta = 0f
                    delta - left
                }
            }
        }
        else -> target
    }
}
