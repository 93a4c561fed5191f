// Stand-in for Compose's laid-out text: paragraphs of one text, each with its own direction, and the result that finds them.
package text

import paragraph.TextLayoutImpl

typealias AnnotatedText = textlayout.AnnotatedText

class TextIntrinsics(@JvmField val annotatedString: Any)

class TextParagraph(@JvmField val layout: Any)

/** One paragraph's place in the whole text: [startIndex] inclusive, [endIndex] exclusive. */
class ParagraphInfo(@JvmField val paragraph: TextParagraph, @JvmField val startIndex: Int, @JvmField val endIndex: Int) {
    fun toLocalIndex(index: Int): Int = index.coerceIn(startIndex, endIndex) - startIndex
}

class MultiParagraph(@JvmField val intrinsics: TextIntrinsics, @JvmField val paragraphInfos: List<ParagraphInfo>) {
    fun requireIndexInRange(offset: Int) {
        val length = (intrinsics.annotatedString as AnnotatedText).text.length
        require(offset in 0..length) { "offset($offset) is out of bounds [0, $length]" }
    }
}

/** Directions are true for right-to-left. */
class TextLayoutResult(@JvmField val multiParagraph: MultiParagraph) {
    private fun infoAt(offset: Int): ParagraphInfo =
        multiParagraph.paragraphInfos.lastOrNull { offset >= it.startIndex } ?: multiParagraph.paragraphInfos.first()

    fun paragraphDirection(offset: Int): Boolean = (infoAt(offset).paragraph.layout as TextLayoutImpl).rtl

    /** The direction of the character at [offset], or of the paragraph where it has none. */
    fun bidiRunDirection(offset: Int): Boolean {
        val text = (multiParagraph.intrinsics.annotatedString as AnnotatedText).text
        return when (if (offset < text.length) Character.getDirectionality(text[offset]) else -1) {
            Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> true
            Character.DIRECTIONALITY_LEFT_TO_RIGHT -> false
            else -> paragraphDirection(offset)
        }
    }
}
