// Stand-in for Compose's colour: components from 0 to 1.
package androidx.compose.ui.graphics

data class Color(val red: Float, val green: Float, val blue: Float, val alpha: Float = 1f) {
    companion object {
        val Black = Color(0f, 0f, 0f)
        val White = Color(1f, 1f, 1f)

        /** Black and white under their obfuscated names. */
        val c = Black
        val e = White
    }

    /** From packed ARGB. */
    constructor(argb: Long) : this(
        ((argb shr 16) and 0xff) / 255f, ((argb shr 8) and 0xff) / 255f, (argb and 0xff) / 255f, ((argb shr 24) and 0xff) / 255f
    )
}
