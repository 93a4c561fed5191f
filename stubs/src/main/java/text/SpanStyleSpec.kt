// Stand-in for the Compose span style: text colour and font weight.
package text

data class SpanStyleSpec(val color: Long = 0L, val fontWeight: Int = 400) {
    companion object {
        /** A copy in which each field whose bit is set in [mask] keeps its value; bit 0 is the colour. */
        @JvmStatic
        fun copyDefault(style: SpanStyleSpec, color: Long, mask: Int): SpanStyleSpec =
            style.copy(color = if ((mask and 1) != 0) style.color else color)
    }
}
