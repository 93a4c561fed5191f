// Stand-in for a semantics-tree visitor: the labels of the nodes it is inside, and the nodes it handles.
package listeners

import tree.SemanticsNode

class NodeListener(val stack: List<Any?>) {
    val handled = ArrayList<Pair<SemanticsNode, String>>()

    fun handle(node: SemanticsNode, label: String) {
        handled.add(node to label)
    }
}
