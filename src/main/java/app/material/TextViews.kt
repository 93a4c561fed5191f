/*
 * Emits a Text node that carries the string, colour, font size and maximum line count. The other
 * style arguments, the changed flags and the defaults mask are accepted but not stored.
 */
package app.material

import androidx.compose.runtime.Composer

object TextViews {
    /** A text; of its style arguments only the colour, size and line limit are recorded. */
    @JvmStatic
    fun RenderText(
        text: String,
        modifier: Any?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        composer.emit("Text", { node ->
            node.text = text
            // The colour and font size are stored as their packed Long values and are not
            // unpacked.
            node.props["color"] = color
            node.props["fontSize"] = fontSize
            node.props["maxLines"] = maxLines
        }, null)
    }
}
