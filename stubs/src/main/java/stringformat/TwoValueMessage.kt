// Stand-in for a message builder: two values between a prefix, a separator and a suffix.
package stringformat

object TwoValueMessage {
    @JvmStatic
    fun build(prefix: String, first: Int, second: Int, separator: String, suffix: String): String =
        prefix + first + separator + second + suffix
}
