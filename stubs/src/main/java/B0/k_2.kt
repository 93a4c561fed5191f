// Stand-in for Compose's layout-node factory (b) and setters (e measure policy, d locals, f key hash) under obfuscated names.
package B0

import node.NodeOps

object k_2 {
    @JvmField val b = NodeOps.CONSTRUCTOR
    @JvmField val e = NodeOps.SET_MEASURE_POLICY
    @JvmField val d = NodeOps.SET_LOCALS
    @JvmField val f = NodeOps.SET_KEY_HASH
}
