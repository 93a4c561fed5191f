// Stand-in for an outside string-building helper.
package util

object StringBuilders {
    /** Appends the number and the closing char, and returns the text. */
    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: Int, close: Char): String =
        sb.append(value).append(close).toString()
}
