// Stand-in for AndroidX's colour helper that replaces a colour's alpha.
package colors

object AlphaColors {
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int {
        require(alpha in 0..255) { "alpha must be between 0 and 255." }
        return (color and 0x00ffffff) or (alpha shl 24)
    }
}
