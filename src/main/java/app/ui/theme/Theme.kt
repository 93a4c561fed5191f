package app.ui.theme

import androidx.compose.ui.graphics.Color

/** A colour is light when its relative luminance is above one half. */
fun isLight(color: Color): Boolean = 0.2126f * color.red + 0.7152f * color.green + 0.0722f * color.blue > 0.5f
