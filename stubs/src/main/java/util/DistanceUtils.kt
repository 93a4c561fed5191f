// Stand-in for a text helper: keeps only the digits of a typed value.
package util

object DistanceUtils {
    @JvmStatic
    fun normalize(text: String): String = text.filter { it.isDigit() }
}
