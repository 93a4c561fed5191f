package app.styles

/**
 * A text style as far as hashing goes: its size, weight and colour.
 */
data class TextStyleSpec(val fontSize: Float, val fontWeight: Int, val color: Long)
