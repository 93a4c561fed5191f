// Stand-in for the Compose annotated string: its text and the ranges placed in it.
package textlayout

class AnnotatedText(val text: String) {
    data class TextRange(val item: Any?, val start: Int, val end: Int)

    override fun equals(other: Any?): Boolean = other is AnnotatedText && other.text == text

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = text
}
