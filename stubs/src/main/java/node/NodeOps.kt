// Stand-in for Compose's layout-node factory and setters: what a layout applies to the node it emits.
package node

import androidx.compose.ui.node.LayoutNode
import measure.LayoutPolicy

typealias NodeFactory = () -> LayoutNode

typealias NodeUpdater = (Any?, Any?) -> Unit

object NodeOps {
    @JvmField
    val CONSTRUCTOR: NodeFactory = { LayoutNode("layout") }

    /** The measure policy names the kind of layout. */
    @JvmField
    val SET_MEASURE_POLICY: NodeUpdater = { node, policy -> (node as LayoutNode).kind = (policy as LayoutPolicy).kind }

    @JvmField
    val SET_LOCALS: NodeUpdater = { node, locals -> (node as LayoutNode).props["locals"] = locals }

    @JvmField
    val SET_KEY_HASH: NodeUpdater = { node, hash -> (node as LayoutNode).props["keyHash"] = hash }

    @JvmField
    val SET_MODIFIER: NodeUpdater = { node, modifier -> (node as LayoutNode).props["modifier"] = modifier }

    @JvmField
    val factory: NodeFactory = CONSTRUCTOR

    @JvmField
    val setPolicy: NodeUpdater = SET_MEASURE_POLICY

    @JvmField
    val setLocals: NodeUpdater = SET_LOCALS

    @JvmField
    val setKey: NodeUpdater = SET_KEY_HASH
}
