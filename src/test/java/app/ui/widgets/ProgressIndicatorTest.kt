/*
 * Checks progress-indicator drawing and two restart lambdas. ProgressArcDrawer draws a full track
 * circle first and then the progress arc into a recording scope. The composable tests render
 * through a bare Composer and read node props.
 */
package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import textlayout.AnnotatedText
import textlayout.TextStyle

class ProgressIndicatorTest {
    private fun anim(value: Number) = z.F_2(mutableStateOf(value))

    @Test
    fun progressArcDrawnAfterItsTrack() {
        val scope = o0.d_2()
        ProgressArcDrawer(0xFF000000, o0.h_2(4f, 0), 4f, 0xFFFF0000, anim(1), anim(100f), anim(10f), anim(30f))(scope)
        // The track sweeps 360 degrees before the arc, so the arc's start and sweep appear as the
        // second recorded call.
        assertEquals(listOf("arc color=ff000000 start=0.0 sweep=360.0 width=4.0", "arc color=ffff0000 start=166.0 sweep=90.0 width=4.0"), scope.calls)
        // A capped stroke starts later by half its angle; equal ends still sweep 0.1 degrees.
        val capped = o0.d_2()
        ProgressArcDrawer(0, o0.h_2(4f, 1), 4f, 1, anim(0), anim(10f), anim(10f), anim(0f))(capped)
        assertEquals("arc color=1 start=-74.270424 sweep=0.1 width=4.0", capped.calls[1])
    }

    @Test
    fun indicatorRestartsWithItsArguments() {
        val composer = Composer()
        // The integers after the stroke width are passed by position, and only colour and stroke
        // width are read back.
        composer.setContent { c: Composer, _: Int -> ProgressIndicatorComposable(g0.i_2.a, 0xFF00FF00, 3f, 0, 1, 0, 0)(c, 0) }
        val node = composer.root.children.single()
        assertEquals("progress", node.kind)
        assertEquals(0xFF00FF00, node.props["color"])
        assertEquals(3f, node.props["strokeWidth"])
    }

    @Test
    fun textContentRestartsWithItsArguments() {
        val composer = Composer()
        val style = TextStyle(12f)
        composer.setContent { c: Composer, _: Int ->
            TextContent(
                AnnotatedText("Pay now"), g0.i_2.a, 5L, 0L, 0L, 0L, 0, true, 2, 1, emptyMap<Any, Any>(), { _: Any? -> }, style, 0, 0, 0
            )(c, 0)
        }
        val node = composer.root.children.single()
        assertEquals("Pay now", node.text)
        assertEquals(2, node.props["maxLines"])
        assertEquals(style, node.props["style"])
    }
}
