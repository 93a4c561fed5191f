// Stand-in for the Compose slide offset rule: the node's offset for a state at the constraints' maximum size.
package animation

import unit.IntOffsetValue
import units.ConstraintsHelper

class SlideOffsetLambda(val node: SlideNode, val constraints: Long) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val size = (ConstraintsHelper.maxWidth(constraints).toLong() shl 32) or ConstraintsHelper.maxHeight(constraints).toLong()
        return IntOffsetValue(node.slideOffset(state, size))
    }
}
