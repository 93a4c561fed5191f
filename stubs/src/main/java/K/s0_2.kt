// Stand-in for Compose's obfuscated text-size helper: one line of the style, width and height packed in one Long.
package K

object s0_2 {
    /** A square of one line height in pixels: the font size scaled by the density. */
    @JvmStatic
    fun b(style: J0.y_2, density: V0.b_2, resolver: O0.i_2): Long {
        val line = Math.round(style.fontSize * density.density).toLong()
        return (line shl 32) or line
    }
}
