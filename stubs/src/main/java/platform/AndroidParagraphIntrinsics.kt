// Stand-in for the Compose Android paragraph intrinsics of a plain string; spans and placeholders take no room.
package platform

import fonts.Density
import nodes.FontFamilyResolver
import textlayout.ParagraphIntrinsicsBase
import textlayout.TextStyle

class AndroidParagraphIntrinsics(
    text: String,
    style: TextStyle,
    val spans: List<Any?>,
    val placeholders: List<Any?>,
    density: Density,
    fontFamilyResolver: FontFamilyResolver
) : ParagraphIntrinsicsBase(text, style, density, fontFamilyResolver)
