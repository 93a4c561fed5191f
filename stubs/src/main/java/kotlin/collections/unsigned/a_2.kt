// Stand-in for an obfuscated string helper placed under a stdlib package name.
package kotlin.collections.unsigned

object a_2 {
    /** Appends the number to the text. */
    @JvmStatic
    fun j(value: Int, text: String): String = text + value
}
