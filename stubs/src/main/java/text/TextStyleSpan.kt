// Stand-in for Compose's SpanStyle font attributes as the typeface span reads them.
package text

import app.font.FontFamily
import app.font.FontStyle
import app.font.FontSynthesis
import app.font.FontWeight

class TextStyleSpan(
    @JvmField val family: FontFamily?,
    @JvmField val weight: FontWeight?,
    @JvmField val style: FontStyle?,
    @JvmField val synthesis: FontSynthesis?,
)
