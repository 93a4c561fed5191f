// Stand-in for the compiler's string-concatenation helpers.
package strings

object StringJoins {
    @JvmStatic
    fun appendAndBuild(value: Any?, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")
}
