// Stand-in for Compose's transition segment: from its initial to its target state.
package animation

class Transition(@JvmField val initial: Any?, @JvmField val target: Any?) {
    fun isTransitioning(from: Any?, to: Any?): Boolean = initial == from && target == to
}
