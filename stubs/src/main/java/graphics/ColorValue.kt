// Stand-in for the Compose graphics Color value.
package graphics

class ColorValue(val value: Long) {
    companion object {
        // Packed sRGB colors keep the low 32 bits clear, so 16 is no color.
        const val UNSPECIFIED: Long = 16L

        /** No colour set: the theme's own colour is used. */
        const val UNSET: Long = UNSPECIFIED
    }
}
