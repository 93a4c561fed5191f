// Stand-in for Compose's annotated string (text with inline-content slots) and text placeholders.
package androidx.compose.ui.text

import androidx.compose.ui.unit.TextUnit

/** inlineContent holds each slot's id and alternate text, in order. */
class AnnotatedString(val text: String, val inlineContent: List<Pair<String, String>>) {
    class Builder {
        private val text = StringBuilder()
        private val inline = ArrayList<Pair<String, String>>()

        fun append(text: String) {
            this.text.append(text)
        }

        /** A slot: its alternate text stands in the plain text. */
        fun appendSlot(id: String, alternateText: String) {
            inline.add(id to alternateText)
            text.append(alternateText)
        }

        fun toAnnotatedString() = AnnotatedString(text.toString(), inline)
    }
}

fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

enum class PlaceholderVerticalAlign { AboveBaseline, Top, Bottom, Center, TextTop, TextBottom, TextCenter }

data class Placeholder(val width: TextUnit, val height: TextUnit, val placeholderVerticalAlign: PlaceholderVerticalAlign)
