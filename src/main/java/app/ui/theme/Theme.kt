package app.ui.theme

import androidx.compose.ui.graphics.Color

/** A colour is light when its relative luminance is above one half. */
fun isLight(color: Color): Boolean {
    val argb = color.value
    val r = (argb shr 16 and 0xff) / 255.0
    val g = (argb shr 8 and 0xff) / 255.0
    val b = (argb and 0xff) / 255.0
    return 0.2126 * r + 0.7152 * g + 0.0722 * b > 0.5
}
