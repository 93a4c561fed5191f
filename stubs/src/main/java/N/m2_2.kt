// Stand-in for the Compose material Text composables: each records a "text" node with its text and style.
package N

import androidx.compose.runtime.Composer

object m2_2 {
    fun b(
        text: String, modifier: g0.l?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: J0.y_2?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        // Records only text, color and style; modifier, fontSize, maxLines and the rest are
        // ignored, unlike Compose's Text.
        composer.emit("text", { it.text = text; it.props["color"] = color; it.props["style"] = style }, null)
    }

    fun c(
        text: J0.e_2, modifier: g0.l, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>, onTextLayout: Function1<*, *>,
        style: J0.y_2, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        composer.emit("text", {
            it.text = text.text
            it.props["color"] = color
            it.props["maxLines"] = maxLines
            it.props["style"] = style
        }, null)
    }
}
