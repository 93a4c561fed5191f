package app.node

// How a layout builds and updates the node it emits
object NodeSetters {
    val factory = node.NodeSetters.nodeFactory
    val setMeasurePolicy = node.NodeSetters.setMeasurePolicy
    val setLocalMap = node.NodeSetters.setLocals
    val setKeyHash = node.NodeSetters.setKeyHash
}
