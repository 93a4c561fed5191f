/*
 * Emits one text node from the rich text's plain string and its span list, inside a restart group
 * so it can recompose on its own.
 */
package app.text

import androidx.compose.runtime.Composer
import app.dispatch.ComposableLambda
import app.styles.RichText

object AnnotatedTextView {
    /** The text, with [spans] kept for its annotated parts. */
    @JvmStatic
    fun render(text: RichText, spans: List<*>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1795153316)
        c.emit("Text", { it.text = text.text; it.props["spans"] = spans }, null)
        c.endRestartGroup()?.updateScope(ComposableLambda(text, spans, changed, 9))
    }
}
