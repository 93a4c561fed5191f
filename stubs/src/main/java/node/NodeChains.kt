// Stand-in for Compose's node-chain internals: delegating nodes, a layout node's chain, its owner, and the chain walks' helpers.
package node

import collection.MutableVector
import ui.ModifierNode

open class DelegatingNode(kindSet: Int) : ModifierNode(kindSet) {
    @JvmField var delegate: ModifierNode? = null
}

class NodeChain(@JvmField val head: ModifierNode, @JvmField val tail: ModifierNode)

/** A layout node as the modifier chain sees it: [L] is its chain, s() its parent. */
class ModifierLayoutNode(@JvmField val owner: Any?, @JvmField val parentNode: ModifierLayoutNode?, vararg nodes: ModifierNode) {
    @JvmField val L: NodeChain
    @JvmField val children = ArrayList<ModifierLayoutNode>()

    init {
        // Links the nodes head to tail and keeps each node's aggregate of the kinds below it.
        for (i in nodes.indices) {
            nodes[i].layoutNode = this
            nodes[i].parent = nodes.getOrNull(i - 1)
            nodes[i].child = nodes.getOrNull(i + 1)
        }
        for (i in nodes.indices.reversed()) {
            nodes[i].aggregateChildKindSet = nodes[i].kindSet or (nodes.getOrNull(i + 1)?.aggregateChildKindSet ?: 0)
        }
        L = NodeChain(nodes.first(), nodes.last())
        parentNode?.children?.add(this)
    }

    fun s(): ModifierLayoutNode? = parentNode
}

object NodeChainUtils {
    @JvmStatic
    fun pop(vector: MutableVector?): ModifierNode? =
        if (vector == null || !vector.isNotEmpty()) null else vector.removeAt(vector.size - 1) as ModifierNode?

    /** Queues the chain heads of the layout nodes below [node]'s layout node. */
    @JvmStatic
    fun addChildren(vector: MutableVector, node: ModifierNode) {
        val layoutNode = node.layoutNode ?: throw IllegalStateException("addChildren called on an unattached node")
        for (child in layoutNode.children) vector.add(child.L.head)
    }

    @JvmStatic
    fun requireLayoutNode(node: Any): ModifierLayoutNode? =
        (node as ModifierNode).layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    @JvmStatic
    fun requireOwner(node: Any): Any = requireLayoutNode(node)!!.owner ?: throw IllegalStateException("This node does not have an owner.")
}
