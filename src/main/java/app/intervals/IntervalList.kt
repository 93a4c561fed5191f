package app.intervals

/**
 * The intervals of a lazy layout's content, each [size] items long and placed one after another.
 */
class IntervalList(marker: Char, mask: Int) {
    class Interval<T>(val startIndex: Int, val size: Int, val value: T)

    private val intervals = ArrayList<Interval<Any?>>()

    var size: Int = 0
        private set

    fun addInterval(count: Int, value: Any?) {
        require(count >= 0) { "size should be >=0, but was $count" }
        if (count == 0) return
        intervals.add(Interval(size, count, value))
        size += count
    }

    /** The interval holding [index]; found by binary search over the start indexes. */
    fun intervalAt(index: Int): Interval<Any?> {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        var low = 0
        var high = intervals.size - 1
        while (low < high) {
            val mid = (low + high + 1) ushr 1
            if (intervals[mid].startIndex <= index) low = mid else high = mid - 1
        }
        return intervals[low]
    }
}
