// Stand-in for the Compose geometry offset packing helper.
package distance

object DistanceUtils {
    /** x in the high 32 bits, y in the low 32 bits, each as float bits. */
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
