package app.node

import app.unit.Density

/**
 * A modifier node that hands part of its work to other nodes it delegates to.
 */
open class DelegatingNode {
    val delegates: MutableList<Any> = ArrayList()

    fun <T : Any> delegate(node: T): T {
        delegates.add(node)
        return node
    }
}

/** A modifier node that gives the layout's children data about themselves. */
interface ParentDataModifierNode {
    fun modifyDensity(density: Density, other: Any?): Any?
}
