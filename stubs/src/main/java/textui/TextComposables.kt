// Stand-in for Compose's Text: emits a text node with its colour, style and modifier.
package textui

import runtime.ComposerImpl
import ui.UiModifier

object TextComposables {
    @JvmStatic
    fun text(text: String, modifier: UiModifier, onTextLayout: Any?, color: Long, style: Any?, softWrap: Boolean, overflow: Any?,
             maxLines: Int, inlineContent: Any?, composer: ComposerImpl, changed: Int, defaults: Int) {
        composer.emit("text", {
            it.text = text
            it.props["color"] = color
            it.props["style"] = style
            it.props["modifier"] = modifier
        }, null)
    }
}
