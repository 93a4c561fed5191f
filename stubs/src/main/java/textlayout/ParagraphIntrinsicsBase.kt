// Stand-in for the Compose paragraph intrinsics: simple text metrics, each character half the font size wide and each
// line one font size high, in pixels.
package textlayout

import fonts.Density
import nodes.FontFamilyResolver

abstract class ParagraphIntrinsicsBase(
    val text: String,
    val style: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamilyResolver
) {
    private val fontGeneration = fontFamilyResolver.generation

    val lineHeight: Float get() = style.fontSize * density.density

    val charWidth: Float get() = lineHeight / 2f

    fun maxIntrinsicWidth(): Float = text.split('\n').maxOf { it.length } * charWidth

    fun hasStaleResolvedFonts(): Boolean = fontFamilyResolver.generation != fontGeneration
}
