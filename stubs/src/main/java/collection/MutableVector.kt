// Stand-in for Compose's MutableVector: a growable array.
package collection

class MutableVector(initial: Array<*>) {
    /**
     * Only the given array's length is used here, as the starting capacity, and the vector starts
     * empty. Compose's MutableVector instead keeps the array it is given as its storage.
     */
    private var items: Array<Any?> = arrayOfNulls(initial.size)

    var size = 0
        private set

    fun add(element: Any?) {
        if (size == items.size) items = items.copyOf(maxOf(1, size * 2))
        items[size++] = element
    }

    fun removeAt(index: Int): Any? {
        if (index !in 0 until size) throw IndexOutOfBoundsException("Index $index, size $size")
        val removed = items[index]
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
        return removed
    }

    fun isNotEmpty(): Boolean = size != 0
}
