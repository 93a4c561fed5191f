package app.geometry

/**
 * Layout constraints packed in a Long: the maximum width in the high half, the maximum height in
 * the low half, Int.MAX_VALUE meaning unbounded.
 */
object ConstraintsFactory {
    const val INFINITY = Int.MAX_VALUE

    /** Bit 0 of [mask] leaves the width unbounded, bit 1 the height. */
    fun create(maxWidth: Int, maxHeight: Int, mask: Int): Long {
        val width = if ((mask and 1) != 0) INFINITY else maxWidth
        val height = if ((mask and 2) != 0) INFINITY else maxHeight
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }

    fun maxWidth(constraints: Long): Int = (constraints shr 32).toInt()

    fun maxHeight(constraints: Long): Int = constraints.toInt()
}
