// Stand-in for an obfuscated string concatenation helper.
package Q1

object a_2 {
    @JvmStatic
    fun k(first: String, second: String): String = first + second
}
