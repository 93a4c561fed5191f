// Stand-in for the platform text layout of one paragraph: characters of equal advance laid out in the paragraph's direction.
package paragraph

class TextLayoutImpl(@JvmField val length: Int, @JvmField val advance: Float, @JvmField val rtl: Boolean) {
    private fun position(offset: Int, fromRight: Boolean): Float =
        if (fromRight) (length - offset) * advance else offset * advance

    /** The caret x in the paragraph's own direction. */
    fun primaryHorizontal(offset: Int, clamped: Boolean): Float = position(offset, rtl)

    /** The caret x in the opposite direction. */
    fun secondaryHorizontal(offset: Int, clamped: Boolean): Float = position(offset, !rtl)
}
