// Stand-in for Compose's layout node: what a composable emits, recorded as a tree for tests.
package androidx.compose.ui.node

class LayoutNode(@JvmField var kind: String) {
    @JvmField var text: String? = null
    @JvmField var enabled = true
    @JvmField var onClick: Function0<*>? = null
    @JvmField var onValueChange: Function1<Any?, *>? = null
    @JvmField val props = LinkedHashMap<String, Any?>()
    @JvmField val children = ArrayList<LayoutNode>()

    /** Presses the node, as a tap would, when it is enabled. */
    fun click() {
        if (enabled) onClick?.invoke()
    }

    /** This node and all below it, depth first. */
    fun all(): List<LayoutNode> = listOf(this) + children.flatMap { it.all() }

    fun find(text: String): LayoutNode? = all().firstOrNull { it.text == text }

    fun findKind(kind: String): List<LayoutNode> = all().filter { it.kind == kind }

    override fun toString(): String =
        kind + (text?.let { "(\"$it\")" } ?: "") + if (children.isEmpty()) "" else children.joinToString(", ", "[", "]")

    /** The node's modifier chain, set by X. */
    @JvmField var modifier: Any? = null

    fun X(modifier: Any?) {
        this.modifier = modifier
    }

    /** The order the node was placed in among its siblings. */
    @JvmField var placeOrder = Int.MAX_VALUE
    @JvmField val layoutDelegate = LayoutDelegate()

    class LayoutDelegate {
        @JvmField val measurePassDelegate = MeasurePassDelegate()
    }

    class MeasurePassDelegate {
        @JvmField var zIndex = 0f
    }

    /** The layout's measure pass; a state that scrolls the layout reruns it. */
    @JvmField var measureBlock: Function0<*>? = null

    fun forceRemeasure() {
        measureBlock?.invoke()
    }

    /** The node's layout passes: the pass delegate that lookahead placement reads. */
    @JvmField val M = nodes.LayoutDelegateHolder()

    /** The node's chain of modifier nodes; inner is its innermost coordinator. */
    @JvmField val L = nodes.NodeChain()

    fun v(): vectors.ChildVector = vectors.ChildVector(children.toTypedArray())

    fun n(): vectors.VectorList = vectors.VectorList(children)

    /** The density the node measures with. */
    @JvmField var density: Any? = null
}
