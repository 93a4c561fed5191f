// Stand-in for Compose's layout-node factory and the setters a layout applies to its node.
package node

import androidx.compose.ui.node.LayoutNode

object NodeConstants {
    @JvmField
    val constructor: () -> LayoutNode = { LayoutNode("layout") }

    /** The measure policy names the kind of layout. */
    @JvmField
    val setMeasurePolicy: (Any?, Any?) -> Unit = { node, policy -> (node as LayoutNode).kind = policy.toString() }

    @JvmField
    val setLocals: (Any?, Any?) -> Unit = { node, locals -> (node as LayoutNode).props["locals"] = locals }

    @JvmField
    val setCompositeKeyHash: (Any?, Any?) -> Unit = { node, hash -> (node as LayoutNode).props["keyHash"] = hash }
}
