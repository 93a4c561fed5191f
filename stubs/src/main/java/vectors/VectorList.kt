// Stand-in for Compose's MutableVector views of a node's children: an array with a size, and a list.
package vectors

class ChildVector(@JvmField val items: Array<Any?>) {
    val size: Int
        get() = items.size
}

class VectorList(@JvmField val vector: List<Any?>) {
    fun get(index: Int): Any? = vector[index]
}
