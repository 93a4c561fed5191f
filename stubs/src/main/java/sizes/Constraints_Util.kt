// Stand-in for the Compose integer size helpers: width in the high 32 bits, height in the low.
package sizes

object Constraints_Util {
    fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
