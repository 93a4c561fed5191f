package app.ui.widgets

import androidx.compose.runtime.Composer

/**
 * Restart callback that calls the indicator again with the same captured arguments.
 */
class ProgressIndicatorContent(
    val modifier: J0.e_2,
    val progress: g0.l,
    val contentColor: Long,
    val sweepColor: Long,
    val endSweepColor: Long,
    val startSweepColor: Long,
    val strokeCap: Int,
    val showStartAngle: Boolean,
    val requestEdges: Int,
    val reportDelayMs: Int,
    val categories: Map<*, *>,
    val onStateChange: Function1<*, *>,
    val borderStroke: J0.y_2,
    val changed: Int,
    val changed1: Int,
    val default: Int
) : (Composer, Int) -> Unit {

    /**
     * flags is ignored; every argument comes from the captured fields.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Only the first flags word gets bit 0 set; changed1 is passed on without it.
        val updatedChanged = U.d_2.H(changed or 1)
        val updatedChanged1 = U.d_2.H(changed1)
        N.m2_2.c(
            modifier,
            progress,
            contentColor,
            sweepColor,
            endSweepColor,
            startSweepColor,
            strokeCap,
            showStartAngle,
            requestEdges,
            reportDelayMs,
            categories,
            onStateChange,
            borderStroke,
            composer,
            updatedChanged,
            updatedChanged1,
            default
        )
    }
}
