// Stand-in for the Compose material circular progress indicator: records a "progress" node; draws arcs on a draw scope.
package N

import androidx.compose.runtime.Composer

object n1_2 {
    /** The indicator's diameter in dp. */
    @JvmField
    val a: Float = 40f

    fun a(modifier: g0.l, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) {
        composer.emit("progress", {
            it.props["modifier"] = modifier
            it.props["color"] = color
            it.props["strokeWidth"] = strokeWidth
            it.props["backgroundColor"] = backgroundColor
            it.props["strokeCap"] = strokeCap
        }, null)
    }

    fun b(drawScope: o0.d_2, startAngle: Float, sweep: Float, color: Long, stroke: o0.h_2) {
        drawScope.drawArc(color, startAngle, sweep, stroke)
    }
}
