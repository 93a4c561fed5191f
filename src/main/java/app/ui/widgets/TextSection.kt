package app.ui.widgets

import androidx.compose.runtime.Composer

/** A text that is resolved when composed. */
class TextSection(val text: String) {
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
            it.props["color"] = color
            it.props["style"] = style
        }
    }
}
