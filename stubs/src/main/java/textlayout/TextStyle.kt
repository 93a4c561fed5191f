// Stand-in for the Compose text style: font size in sp and the text direction, null until resolved.
package textlayout

import units.LayoutDirection

data class TextStyle(val fontSize: Float = 14f, val textDirection: LayoutDirection? = null) {
    /** The span part: no weight, style, synthesis or family of its own, so the defaults apply. */
    val a: SpanStyle get() = SpanStyle()
}

class SpanStyle(
    @JvmField val c: O0.u_2? = null,
    @JvmField val d: O0.FontStyleValue? = null,
    @JvmField val e: O0.FontStyleValue? = null,
    @JvmField val f: Any? = null,
)
