// Stand-in for the Compose laid-out paragraph: wraps each line at the constraints' maximum width, up to maxLines.
package textlayout

import units.ConstraintsHelper

class TextLayoutInput(
    val paragraphIntrinsics: ParagraphIntrinsicsBase,
    val constraints: Long,
    val maxLines: Int,
    val ellipsis: Boolean
) {
    val width: Float =
        ConstraintsHelper.maxWidth(constraints).let { if (it == Int.MAX_VALUE) paragraphIntrinsics.maxIntrinsicWidth() else it.toFloat() }

    val lineCount: Int = paragraphIntrinsics.text.split('\n').sumOf { line ->
        val perLine = maxOf(1, (width / paragraphIntrinsics.charWidth).toInt())
        maxOf(1, (line.length + perLine - 1) / perLine)
    }.coerceAtMost(maxLines)

    val height: Float = lineCount * paragraphIntrinsics.lineHeight
}
