/*
 * Delegates to a LazyListDelegate built from the animation spec and returns that same delegate as
 * parent data, whatever density or earlier value is passed in.
 */
package ui.lazy.state

import app.animation.ItemAnimationSpec
import app.lazylayout.LazyListDelegate
import app.node.DelegatingNode
import app.node.ParentDataModifierNode
import app.unit.Density

internal class LazyListNode(animationSpec: ItemAnimationSpec) : DelegatingNode(), ParentDataModifierNode {
    val delegateNode = LazyListDelegate(animationSpec)

    init {
        delegate(delegateNode)
    }

    override fun modifyDensity(density: Density, other: Any?): Any? {
        return delegateNode
    }
}
