// Stand-in for the Compose text layout input: everything a layout was made from.
package textlayout

import fonts.Density
import nodes.FontFamilyResolver
import units.LayoutDirection

data class ParagraphConstructorArgs(
    val text: AnnotatedText,
    val style: TextStyle,
    val placeholders: List<AnnotatedText.TextRange>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val fontFamilyResolver: FontFamilyResolver,
    val layoutDirection: LayoutDirection,
    val density: Density,
    val constraints: Long
)
