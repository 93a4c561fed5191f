// Stand-in for the Compose multi-paragraph intrinsics of annotated text; placeholders take no room.
package intrinsics

import fonts.Density
import nodes.FontFamilyResolver
import textlayout.AnnotatedText
import textlayout.ParagraphIntrinsicsBase
import textlayout.TextStyle

class ParagraphIntrinsics(
    val annotatedText: AnnotatedText,
    style: TextStyle,
    val placeholders: List<AnnotatedText.TextRange>,
    fontFamilyResolver: FontFamilyResolver,
    density: Density
) : ParagraphIntrinsicsBase(annotatedText.text, style, density, fontFamilyResolver)
