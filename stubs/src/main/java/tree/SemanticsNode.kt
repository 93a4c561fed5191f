// Stand-in for Compose's semantics node.
package tree

data class SemanticsNode(val id: Int)
