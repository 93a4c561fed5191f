// Stand-in for Compose's text-range helpers: moves a packed range (start high, end low) onto the text left after a filter.
package constraints

object Constraints_Util {
    fun filterRange(range: Long, text: String, filter: Function1<Char, Any?>): Long {
        fun map(offset: Int): Int = (0 until minOf(offset, text.length)).count { filter(text[it]) as Boolean }
        return (map((range shr 32).toInt()).toLong() shl 32) or map(range.toInt()).toLong()
    }

    /** Shows a titled message with its two buttons, as a "message" node. */
    @JvmStatic
    fun show(title: String, message: String, confirm: String, dismiss: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.emit("message", { it.text = title; it.props["body"] = listOf(message, confirm, dismiss) }, null)
    }
}
