// Stand-in for an obfuscated string-builder helper: starts a builder with three parts.
package d2

object b_2 {
    @JvmStatic
    fun o(first: String, second: String, third: String): StringBuilder = StringBuilder(first).append(second).append(third)
}
