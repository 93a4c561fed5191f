/*
 * Holds every argument of one text call and, when invoked with a composer, passes them back into
 * that call; the flags argument of invoke is ignored, and only the captured masks are forwarded.
 */
package app.ui.widgets

import androidx.compose.runtime.Composer

/**
 * Restart callback that calls the text again with the same captured arguments.
 */
class TextContent(
    val text: J0.e_2,
    val modifier: g0.l,
    val color: Long,
    val fontSize: Long,
    val letterSpacing: Long,
    val lineHeight: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val inlineContent: Map<*, *>,
    val onTextLayout: Function1<*, *>,
    val style: J0.y_2,
    val changed: Int,
    val changed1: Int,
    val default: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The low bit of the first captured mask is set before it goes through H; the second mask
        // goes through H as captured.
        val updatedChanged = U.d_2.H(changed or 1)
        val updatedChanged1 = U.d_2.H(changed1)
        // The captured values go back in their stored order, with the composer after style and
        // before the two masks and default.
        N.m2_2.c(
            text,
            modifier,
            color,
            fontSize,
            letterSpacing,
            lineHeight,
            overflow,
            softWrap,
            maxLines,
            minLines,
            inlineContent,
            onTextLayout,
            style,
            composer,
            updatedChanged,
            updatedChanged1,
            default
        )
    }
}
