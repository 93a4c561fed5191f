// Stand-in for the Compose layout constraints: min/max width and height packed 16 bits each, 0xFFFF for unbounded.
package units

object ConstraintsHelper {
    private const val INFINITY = 0xFFFF

    /**
     * Sizes are clamped to 0..65534 here, unlike Compose's Constraints, which throws for a
     * negative or too-large size.
     */
    private fun field(value: Int): Long = (if (value == Int.MAX_VALUE) INFINITY else value.coerceIn(0, INFINITY - 1)).toLong()

    private fun read(constraints: Long, shift: Int): Int =
        ((constraints ushr shift) and 0xFFFFL).toInt().let { if (it == INFINITY) Int.MAX_VALUE else it }

    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        (field(minWidth) shl 48) or (field(maxWidth) shl 32) or (field(minHeight) shl 16) or field(maxHeight)

    fun minWidth(constraints: Long): Int = read(constraints, 48)

    fun maxWidth(constraints: Long): Int = read(constraints, 32)

    fun minHeight(constraints: Long): Int = read(constraints, 16)

    fun maxHeight(constraints: Long): Int = read(constraints, 0)

    fun copy(
        constraints: Long,
        minWidth: Int = minWidth(constraints),
        maxWidth: Int = maxWidth(constraints),
        minHeight: Int = minHeight(constraints),
        maxHeight: Int = maxHeight(constraints)
    ): Long = pack(minWidth, maxWidth, minHeight, maxHeight)
}
