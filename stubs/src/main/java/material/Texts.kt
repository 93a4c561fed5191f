// Stand-in for the Compose material Text: records a "text" node with its text, colour and alignment.
package material

import androidx.compose.runtime.Composer
import text.TextAlign
import ui.UiModifier

object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        composer.emit("text", {
            it.text = text
            it.props["color"] = color
            it.props["textAlign"] = textAlign
            it.X(modifier)
        }, null)
    }
}
