// Stand-in for Compose's Color.toArgb on a packed colour.
package graphics

object Colors {
    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()
}
