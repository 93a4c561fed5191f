// Stand-in for the Compose annotated string: its text and the tagged ranges placed in it.
package textlayout

class AnnotatedText(val text: String, val annotations: List<TextRange> = emptyList()) {
    data class TextRange(val item: Any?, val start: Int, val end: Int, val tag: String = "") {
        val a: Any? get() = item
    }

    /** The ranges tagged [tag] that cover the span from [start] to [end]. */
    fun b(start: Int, end: Int, tag: String): List<TextRange> =
        annotations.filter { it.tag == tag && it.start <= end && start < it.end }

    override fun equals(other: Any?): Boolean = other is AnnotatedText && other.text == text && other.annotations == annotations

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = text

    val a: String get() = text

    val indices: IntRange get() = text.indices

    constructor(mask: Int, text: String, spans: Any?) : this(text)

    fun findAnnotations(start: Int, end: Int, tag: String): List<TextRange> = b(start, end, tag)
}
