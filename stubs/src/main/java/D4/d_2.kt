// Stand-in for the Compose integer offset helpers: x in the high 32 bits, y in the low.
package D4

object d_2 {
    @JvmStatic
    fun f(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
