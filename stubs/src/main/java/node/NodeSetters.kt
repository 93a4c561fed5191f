// Stand-in for Compose's layout-node setters under the names the bank form uses.
package node

object NodeSetters {
    @JvmField
    val nodeFactory: NodeFactory = NodeOps.CONSTRUCTOR

    @JvmField
    val setMeasurePolicy: NodeUpdater = NodeOps.SET_MEASURE_POLICY

    @JvmField
    val setLocals: NodeUpdater = NodeOps.SET_LOCALS

    @JvmField
    val setKeyHash: NodeUpdater = NodeOps.SET_KEY_HASH

    @JvmField
    val factory: NodeFactory = NodeOps.CONSTRUCTOR

    @JvmField
    val setLocalMap: NodeUpdater = NodeOps.SET_LOCALS

    @JvmField
    val setCompositeKeyHash: NodeUpdater = NodeOps.SET_KEY_HASH
}
