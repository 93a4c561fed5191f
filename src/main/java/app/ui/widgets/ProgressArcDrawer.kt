/*
 * Draws a full 360-degree ring in backgroundColor, then one arc in color whose start and length
 * come from four animated values read at draw time. The arc start combines rotation steps of 216
 * degrees, a base rotation and a -90 shift. When stroke.c is non-zero, the start is also moved
 * forward by an angle derived from strokeWidth.
 */
package app.ui.widgets

import kotlin.math.abs
import kotlin.math.max

class ProgressArcDrawer(
    val backgroundColor: Long,
    val stroke: o0.h_2,
    val strokeWidth: Float,
    val color: Long,
    val rotationStep: z.F_2,
    val sweepEnd: z.F_2,
    val sweepStart: z.F_2,
    val baseRotation: z.F_2
) : (o0.d_2) -> Unit {

    override fun invoke(drawScope: o0.d_2) {
        // draw background ring
        N.n1_2.b(
            drawScope, 0.0f, 360.0f, backgroundColor, stroke
        )

        // Each step advances 216 degrees modulo 360, so step 2 gives 432 % 360 = 72.
        val rotationOffset = (rotationStep.d.value as Number).toInt() * 216.0f % 360.0f
        val endValue = (sweepEnd.d.value as Number).toFloat()
        // Only the size of the difference counts, so the arc length is the same whichever value is
        // larger.
        val sweep = abs(endValue - (sweepStart.d.value as Number).toFloat())
        val offset = (baseRotation.d.value as Number).toFloat() + (rotationOffset + -90.0f)
        val startAngle = (sweepStart.d.value as Number).toFloat() + offset
        val capOffset: Float
        if (stroke.c == 0) {
            capOffset = 0.0f
        } else {
            // extra angle taken by the stroke cap, in degrees
            val halfDiameter = N.n1_2.a / 2
            // Turns strokeWidth over halfDiameter from radians into degrees and halves it: a width
            // of 4 with halfDiameter 20 gives 0.2 rad, about 11.46 degrees, then about 5.73.
            capOffset = strokeWidth / halfDiameter * 57.29578f / 2.0f
        }

        // The sweep is floored at 0.1, so an arc is still drawn when start and end coincide.
        N.n1_2.b(
            drawScope,
            startAngle + capOffset, max(sweep, 0.1f), color, stroke
        )
    }
}
