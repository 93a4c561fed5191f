// Stand-in names for Compose's Placeable and IntSize equality.
package units

typealias Placeable = metrics.Placeable

object SizeUtils {
    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b
}
