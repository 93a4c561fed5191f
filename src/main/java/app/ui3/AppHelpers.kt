package app.ui3

import textlayout.TextStyle
import units.LayoutDirection

object AppHelpers {

    /** A style without a text direction takes the layout's. */
    fun resolveTextStyle(style: TextStyle, layoutDirection: LayoutDirection): TextStyle =
        if (style.textDirection != null) style else style.copy(textDirection = layoutDirection)
}
