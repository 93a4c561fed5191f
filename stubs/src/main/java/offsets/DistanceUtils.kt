// Stand-in for Compose's Offset helpers: whether a packed offset is specified, and packing two floats.
package offsets

object DistanceUtils {
    @JvmStatic
    fun isSpecified(packed: Long): Boolean = packed != geometry.PackedOffset.UNSPECIFIED

    @JvmStatic
    fun pack(x: Float, y: Float): Long = distance.DistanceUtils.packOffset(x, y)
}
