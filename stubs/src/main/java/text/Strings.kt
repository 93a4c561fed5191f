// Stand-in for an SDK string helper.
package text

object Strings {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
