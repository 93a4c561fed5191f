// Stand-in for the Compose math helpers.
package mathutil

object MathUtils {
    fun ceilToInt(value: Float): Int = Math.ceil(value.toDouble()).toInt()
}
