// Stand-in for Compose's packInts: two Ints in one Long, first in the high half.
package math

object PairMath {
    fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

    fun minus(a: Long, b: Long): Long =
        pack((a shr 32).toInt() - (b shr 32).toInt(), a.toInt() - b.toInt())
}
