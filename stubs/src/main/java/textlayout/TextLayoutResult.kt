// Stand-in for the Compose text layout result: its inputs, the laid-out paragraph and the packed size.
package textlayout

class TextLayoutResult(val layoutInput: ParagraphConstructorArgs, val multiParagraph: TextLayoutInput, val size: Long) {
    /** The character offset under a position (x and y packed as float bits), lines filled left to right. */
    fun l(position: Long): Int {
        val metrics = multiParagraph.paragraphIntrinsics
        val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(position.toInt())
        val perLine = maxOf(1, (multiParagraph.width / metrics.charWidth).toInt())
        val line = (y / metrics.lineHeight).toInt().coerceIn(0, maxOf(0, multiParagraph.lineCount - 1))
        return (line * perLine + (x / metrics.charWidth).toInt()).coerceIn(0, metrics.text.length)
    }

    private val perLine: Int get() = maxOf(1, (multiParagraph.width / multiParagraph.paragraphIntrinsics.charWidth).toInt())

    /** The line holding a character offset. */
    fun f(offset: Int): Int = offset / perLine

    /** The first offset of a line. */
    fun j(line: Int): Int = line * perLine

    /** The end offset of a line. */
    fun e(line: Int, visibleEnd: Boolean): Int = minOf((line + 1) * perLine, multiParagraph.paragraphIntrinsics.text.length)

    /** The box of the character at an offset. */
    fun b(offset: Int): l0.d_2 {
        val metrics = multiParagraph.paragraphIntrinsics
        val left = (offset - j(f(offset))) * metrics.charWidth
        val top = f(offset) * metrics.lineHeight
        return l0.d_2(left, top, left + metrics.charWidth, top + metrics.lineHeight)
    }
}
