// Stand-in for the Compose text style: font size in sp and the text direction, null until resolved.
package textlayout

import units.LayoutDirection

data class TextStyle(val fontSize: Float = 14f, val textDirection: LayoutDirection? = null)
