// Stand-in for Compose's obfuscated shapes: a(radius) is a rounded corner shape.
package J

object i_2 {
    @JvmStatic
    fun a(radius: Int): Any = "rounded($radius)"
}
