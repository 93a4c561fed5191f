// Stand-in for Compose's Offset(x, y) factory: packs two coordinates into one Long.
package units

object DistanceUtils {
    fun of(x: Int, y: Int): Long = math.PairMath.pack(x, y)
}
