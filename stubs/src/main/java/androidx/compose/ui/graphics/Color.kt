// Stand-in for Compose's colour: packed ARGB; c is black and e white.
package androidx.compose.ui.graphics

data class Color(val value: Long) {
    companion object {
        val c = Color(0xFF000000)
        val e = Color(0xFFFFFFFF)
    }
}
