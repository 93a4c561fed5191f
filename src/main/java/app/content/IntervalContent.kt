package app.content

import app.intervals.IntervalList
import app.lazylayout.LazyInterval

/**
 * Content of a lazy layout given as intervals; answers the count, key and type of each item.
 */
abstract class IntervalContent {
    abstract fun intervalList(): IntervalList

    val itemCount: Int
        get() = intervalList().size

    /** The item's own key, or a default key made from its index when its interval has none. */
    fun getKey(index: Int): Any {
        val interval = intervalList().intervalAt(index)
        val local = index - interval.startIndex
        @Suppress("UNCHECKED_CAST")
        val key = (interval.value as LazyInterval).key as Function1<Int, Any?>?
        return key?.invoke(local) ?: DefaultKey(index)
    }

    fun getContentType(index: Int): Any? {
        val interval = intervalList().intervalAt(index)
        @Suppress("UNCHECKED_CAST")
        return ((interval.value as LazyInterval).type as Function1<Int, Any?>).invoke(index - interval.startIndex)
    }

    data class DefaultKey(val index: Int)
}
