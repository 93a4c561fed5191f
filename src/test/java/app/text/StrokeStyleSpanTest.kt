/*
 * Checks StrokeStyleSpan.updateDrawState. A Stroke sets STROKE style, the width, and a join and
 * cap mapped from integer codes, and it removes any path effect. Unknown codes fall back to MITER
 * and BUTT. Fill sets FILL, and a null paint is accepted.
 */
package app.text

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.TextPaint
import drawing.Fill
import drawing.Stroke
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StrokeStyleSpanTest {
    @Test
    fun appliesFillOrStrokeToThePaint() {
        val paint = TextPaint().apply { pathEffect = DashPathEffect(floatArrayOf(1f, 1f), 0f) }
        // Width is 2f, join code 1 becomes ROUND, cap code 2 becomes SQUARE, and the dash effect
        // set above is cleared.
        StrokeStyleSpan(Stroke(2f, 4f, 1, 2)).updateDrawState(paint)
        assertEquals(Paint.Style.STROKE, paint.style)
        assertEquals(2f, paint.strokeWidth, 0f)
        assertEquals(Paint.Join.ROUND to Paint.Cap.SQUARE, paint.strokeJoin to paint.strokeCap)
        assertNull(paint.pathEffect)

        // Codes 7 and 9 map to no known value, so the defaults MITER and BUTT apply.
        StrokeStyleSpan(Stroke(1f, 1f, 7, 9)).updateDrawState(paint)
        assertEquals(Paint.Join.MITER to Paint.Cap.BUTT, paint.strokeJoin to paint.strokeCap)

        StrokeStyleSpan(Fill).updateDrawState(paint)
        assertEquals(Paint.Style.FILL, paint.style)
        // A null paint must not throw.
        StrokeStyleSpan(Fill).updateDrawState(null)
    }
}
