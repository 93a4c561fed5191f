/*
 * Turns a string into a "text" node built by UiHelpers.node from the text and modifier. render is
 * the null-tolerant entry point: it skips null text and fills a null modifier before calling text.
 * resolve returns the held string whatever composer or flags it gets.
 */
package app.ui.widgets

import androidx.compose.runtime.Composer

/** A text that is resolved when composed. */
class TextSection(val text: String) {
    /**
     * The changed flags and composer play no part; the result is always the stored text.
     */
    fun resolve(changed: Int, composer: Composer): Any = text

    companion object {
        /** A text in [color] and [style]. */
        @JvmStatic
        fun text(
            text: String,
            modifier: ui.UiModifier,
            color: Long,
            fontSize: Long,
            fontStyle: Any?,
            fontWeight: Any?,
            letterSpacing: Long,
            decoration: Any?,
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
        ) = uihelpers.UiHelpers.node(composer, "text", text, modifier) {
            // Only colour and style are stored as node props; the node's text and modifier go
            // through UiHelpers.node itself.
            it.props["color"] = color
            it.props["style"] = style
        }

        /** The same text reached by its other name; no text shows nothing and no modifier is the empty one. */
        @JvmStatic
        fun render(
            text: String?, modifier: ui.UiModifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
            decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
            style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) {
            // A null text emits no node at all, rather than an empty text node.
            if (text != null) {
                // A null modifier is replaced by the ui.UiModifier companion value before the
                // call, so text always receives a non-null modifier.
                text(text, modifier ?: ui.UiModifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, lineHeight,
                    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
            }
        }
    }
}
