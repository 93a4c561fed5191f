/*
 * A character span that paints its text either filled or outlined according to a DrawStyle,
 * setting the paint each time the text is drawn.
 */
package app.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawing.DrawStyle
import drawing.Fill
import drawing.Stroke

class StrokeStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        // A null paint leaves nothing to update.
        tp ?: return
        when (val st = style) {
            // Fill switches only the style; width, join and cap stay as the paint had them.
            Fill -> {
                tp.style = Paint.Style.FILL
            }
            is Stroke -> {
                tp.style = Paint.Style.STROKE
                tp.strokeWidth = st.width
                tp.strokeMiter = st.miter
                // join and cap arrive as ints; 0 to 2 pick the matching enum, and any other value
                // falls back to MITER or BUTT.
                tp.strokeJoin = when (st.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                tp.strokeCap = when (st.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clearing pathEffect removes any effect previously set on this paint.
                tp.pathEffect = null
            }
        }
    }
}
