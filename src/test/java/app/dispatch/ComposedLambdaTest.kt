/*
 * Checks ComposedLambda modifier factories by composing them twice in one ComposerImpl and
 * examining the resulting modifier chains. compose calls setContent twice with the same block, so
 * results[0] comes from the first composition and results[1] from the second, which lets a test
 * see values remembered across the two. One case builds a clickable modifier under a provided
 * indication; the other builds scrollables for text field scroller positions under different
 * orientations, layout directions and maximums.
 */
package app.dispatch

import androidx.compose.foundation.ClickableKt
import gestures.ScrollOrientation
import gestures.Scrolling
import layoutunits.Direction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import platformlocals.CompositionLocals
import runtime.ComposerImpl
import textfield.ScrollerPosition
import ui.EmptyModifier
import ui.UiModifier

class ComposedLambdaTest {
    private fun compose(body: (ComposerImpl) -> Any?): List<UiModifier> {
        val results = ArrayList<UiModifier>()
        val composer = ComposerImpl()
        val block = { c: Any?, _: Any? -> results.add(body(c as ComposerImpl) as UiModifier) }
        composer.setContent(block)
        // The second setContent re-runs the same block, adding the second entry to results.
        composer.setContent(block)
        return results
    }

    @Test
    fun clickableModifierKeepsItsInteractionSourceAndClicks() {
        var clicks = 0
        // The indication is provided through IndicationLocals.LOCAL and must come out unchanged on
        // the clickable.
        val indication = object : A.h0_2 {}
        @Suppress("UNCHECKED_CAST")
        val lambda = ComposedLambda(true, "Pay", { clicks++ } as kotlin.jvm.functions.Function0<*>)
        val results = compose { c ->
            c.startProviders(arrayOf(IndicationLocals.LOCAL provides indication))
            lambda.invoke(EmptyModifier, c, 0).also { c.endProviders() }
        }
        val first = results[0].find("clickable") as ClickableKt.Clickable
        val second = results[1].find("clickable") as ClickableKt.Clickable
        // The same interaction source in both compositions shows it is remembered rather than
        // created anew.
        assertSame(first.interactionSource, second.interactionSource)
        assertSame(indication, first.indication)
        assertEquals("Pay", first.onClickLabel)
        // A click on the second composition's modifier still runs the captured callback once.
        second.click()
        assertEquals(1, clicks)
    }

    @Test
    fun textFieldScrollsWithinItsMaximum() {
        // A vertical position at offset 0 with a maximum of 50.
        val position = ScrollerPosition(ScrollOrientation.Vertical, 0f, 50f)
        val scroll = compose { c -> ComposedLambda(position, true, null).invoke(EmptyModifier, c, 0) }[1]
            .find("scrollable") as Scrolling.Scrollable
        // Worked example: dragging by -30 consumes 30 (offset 30); dragging by -40 consumes only
        // 20, because the offset stops at the maximum of 50.
        assertEquals(30f, scroll.drag(-30f))
        assertEquals(20f, scroll.drag(-40f))
        assertEquals(50f, position.offset)
        assertFalse(scroll.state.canScrollForward())

        val rtl = ScrollerPosition(ScrollOrientation.Horizontal, 0f, 50f)
        val row = compose { c ->
            c.startProviders(arrayOf(CompositionLocals.LAYOUT_DIRECTION provides Direction.Rtl))
            ComposedLambda(rtl, true, null).invoke(EmptyModifier, c, 0).also { c.endProviders() }
        }[0].find("scrollable") as Scrolling.Scrollable
        // Under RTL the horizontal scrollable is not reversed, and a drag of +10 is consumed in
        // full.
        assertFalse(row.reverseDirection)
        assertEquals(10f, row.drag(10f))

        val empty = ScrollerPosition(ScrollOrientation.Vertical, 0f, 0f)
        // With a maximum of 0 there is nothing to scroll, so the scrollable is disabled.
        val off = compose { c -> ComposedLambda(empty, true, null).invoke(EmptyModifier, c, 0) }[0]
            .find("scrollable") as Scrolling.Scrollable
        assertFalse(off.enabled)
    }
}
