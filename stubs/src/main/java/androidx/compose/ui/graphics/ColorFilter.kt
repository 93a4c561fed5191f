// Stand-in for Compose's colour filter: a tint.
package androidx.compose.ui.graphics

data class ColorFilter(val tint: Color) {
    companion object {
        fun tint(color: Color): ColorFilter = ColorFilter(color)
    }
}
