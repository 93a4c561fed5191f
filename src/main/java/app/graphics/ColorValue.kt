package app.graphics

// A colour as packed ARGB
data class ColorValue(val packedValue: Long) {
    companion object {
        fun box(packedValue: Long) = ColorValue(packedValue)
    }
}
