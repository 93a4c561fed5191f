// Stand-in for AndroidX Navigation's graph, the builders of navigation options, the controller and the default option blocks.
package navigation

/** A destination holding others by id; startId is the one it opens at. */
class Graph(name: String, @JvmField var startId: Int) : Destination(name) {
    val nodes = LinkedHashMap<Int, Destination>()

    fun add(node: Destination) {
        nodes[node.id] = node
        node.parent = this
    }

    /** The node with [id] here, or, when [searchParents], in the graphs above. */
    fun findNode(id: Int, searchParents: Boolean): Destination? =
        if (this.id == id) this else nodes[id] ?: if (searchParents) parent?.findNode(id, true) else null
}

class AnimSpec {
    var enter: Int = -1
    var exit: Int = -1
}

class PopUpToSpec {
    var inclusive: Boolean = false
    var saveState: Boolean = false
}

class OptionsBuilder {
    val options = NavigationOptions()
    var popUpToId: Int = -1
    var inclusive: Boolean = false
    var saveState: Boolean = false
}

class NavigationController {
    var graphOrNull: Graph? = null
    var current: Destination? = null

    fun currentDestination(): Destination? = current
}

object NavLambdas {
    val animDefaults: (AnimSpec) -> Unit = {}
    val popUpToDefaults: (PopUpToSpec) -> Unit = {}
    val parentOf: (Destination) -> Destination? = { it.parent }
    val startChildOf: (Destination) -> Destination? = { if (it is Graph) it.findNode(it.startId, false) else null }
}
