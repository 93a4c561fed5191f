// Stand-in for Compose's LazyLayoutKeyIndexMap: the keys of the items in a range, both ways.
package keys

import app.content.IntervalContent

class KeyIndexMap(range: IntRange, content: IntervalContent) {
    private val first = range.first
    private val keys = ArrayList<Any>()
    private val indexes = HashMap<Any, Int>()

    init {
        for (index in first..minOf(range.last, content.itemCount - 1)) {
            val key = content.getKey(index)
            keys.add(key)
            indexes[key] = index
        }
    }

    fun getIndex(key: Any): Int = indexes[key] ?: -1

    fun getKey(index: Int): Any? = keys.getOrNull(index - first)
}
