// Stand-in for Compose's Modifier.Node: one node of a layout node's modifier chain, with its kind bits and neighbours.
package ui

import node.ModifierLayoutNode

typealias Modifier = UiModifier

open class ModifierNode(@JvmField val kindSet: Int) {
    @JvmField var aggregateChildKindSet = kindSet
    @JvmField var child: ModifierNode? = null
    @JvmField var parent: ModifierNode? = null
    @JvmField var layoutNode: ModifierLayoutNode? = null

    /** The chain head this node belongs to; for a plain node, itself. */
    open val node: ModifierNode get() = this

    val isAttached: Boolean get() = layoutNode != null
}
