// Stand-in for Compose's Modifier: an ordered list of named elements, recorded on the node it is set on.
package ui

open class UiModifier(@JvmField val elements: List<Pair<String, Any?>>) {
    fun then(name: String, value: Any?): UiModifier = UiModifier(elements + (name to value))

    fun find(name: String): Any? = elements.lastOrNull { it.first == name }?.second

    override fun equals(other: Any?): Boolean = other is UiModifier && other.elements == elements

    override fun hashCode(): Int = elements.hashCode()

    fun then(other: UiModifier): UiModifier = UiModifier(elements + other.elements)

    /** The empty modifier, as Compose's Modifier companion. */
    companion object : UiModifier(emptyList())

    fun i(element: Any?): UiModifier = then("element", element)
}

object EmptyModifier : UiModifier(emptyList()) {
    @JvmField
    val instance: UiModifier = this
}

/** Horizontal alignments of a layout's children. */
object Alignments {
    @JvmField
    val START = "start"

    @JvmField
    val start = START

    @JvmField
    val center = "center"

    @JvmField
    val topStart = "topStart"

    /** The top start corner, where a box places its children. */
    @JvmField
    val origin = "topStart"
}
