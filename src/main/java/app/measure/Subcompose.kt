package app.measure

import androidx.compose.ui.node.LayoutNode
import app.compose.lambdas2.ComposableLambdaImpl
import runtime.ComposerImpl

/** A measure pass that can compose content on demand, each slot in a group of its own. */
class SubcomposeScope(val composer: ComposerImpl) {
    /** Composes [content] for [slotId]; gives the node that holds what it emitted. */
    fun subcompose(slotId: Any?, content: ComposableLambdaImpl): List<LayoutNode> {
        var slot: LayoutNode? = null
        composer.emit("Subcomposition", { slot = it }) { content.invoke(composer, 0) }
        return listOf(slot!!)
    }
}

/** Measures the subcomposed children within the constraints. */
fun interface MeasureRule {
    fun measure(scope: SubcomposeScope, measurables: List<LayoutNode>, constraints: Long): Any?
}
