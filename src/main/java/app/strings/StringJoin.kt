package app.strings

object StringJoin {
    /** [prefix] followed by [value], with a null value written as "null". */
    @JvmStatic
    fun concat(prefix: String, value: String?): String = prefix + value
}
