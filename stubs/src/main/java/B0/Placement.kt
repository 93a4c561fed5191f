// Stand-in for Compose's obfuscated layout placement pieces: placement scope, placeable, node owner lookup.
package B0

/** A node's coordinator; z is its outer one, w its placement scope. */
class Coordinator(@JvmField val z: Coordinator?, @JvmField val w: Any?)

class Q(@JvmField val a: Coordinator) {
    fun a(): Coordinator = a
}

class O_2(@JvmField val P_2: Any?, @JvmField val Q: Long, @JvmField val R: Float)

object L_2 {
    /** The owner view of a node. */
    @JvmStatic
    fun j(node: Any?): Any? = node
}

/** A node that takes a modifier value. */
class e0_2 {
    @JvmField
    var value: m0.p_2? = null

    fun B0(v: m0.p_2) {
        value = v
    }
}
