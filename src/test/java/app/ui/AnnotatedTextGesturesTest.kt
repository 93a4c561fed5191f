/*
 * Tests two gesture helpers. annotatedTextGestures lays text out first and then replays a scripted
 * pointer sequence. It calls the click lambda with a clickable range's tag and logs every
 * pressed-state write. pressInteractionHandler is run twice against one source, and each run
 * records the interactions it emits and leaves pressed state null.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.layout2.TextLayoutDelegate
import app.layout2.TextLayoutNode
import app.payments.ui.ComposeUiUtils
import kotlinx.coroutines.runBlocking
import nodes.FontFamilyResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import textlayout.AnnotatedText
import textlayout.TextStyle
import units.LayoutDirection

class AnnotatedTextGesturesTest {
    /**
     * Packs raw float bits with x in the high 32 bits and y in the low 32, so positions can be
     * given as Long values.
     */
    private fun at(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /**
     * Logs every assignment, so the full sequence of pressed values can be asserted, not just the
     * last one.
     */
    private class LoggedState : MutableState<Any?> {
        val log = ArrayList<Any?>()
        override var value: Any? = null
            set(v) { field = v; log.add(v) }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun clickableAnnotationPressedAndTapped() {
        val text = AnnotatedText("Read terms", listOf(AnnotatedText.TextRange("terms-url", 5, 10, "clickable")))
        // Five pixels a character, so x = 30 is index 6, inside "terms".
        val delegate = TextLayoutDelegate().apply {
            this.text = text; style = TextStyle(10f); density = V0.b_2(1f); fontFamilyResolver = FontFamilyResolver(); softWrap = true; maxLines = 1
        }
        // Measuring fills in textLayoutResult, which the gestures need to map pointer positions to
        // character offsets.
        TextLayoutNode(delegate).measure(ComposeUiUtils.createConstraints(0, 200, 0, 100), LayoutDirection.Ltr)
        val pressed = LoggedState()
        val clicked = ArrayList<Any?>()
        val gestures = annotatedTextGestures(text, mutableStateOf(delegate.textLayoutResult), pressed, { it: Any? -> clicked.add(it) })
        runBlocking {
            (gestures as suspend (w0.G_2) -> Unit)(w0.G_2(listOf(at(30f, 5f) to true, at(5f, 5f) to true, at(30f, 5f) to false)))
        }
        // Pointers go down at x = 30, move to x = 5 outside the range, then come up at x = 30.
        // Only one click results, carrying the range tag.
        assertEquals(listOf("terms-url"), clicked)
        assertEquals(listOf("terms-url", null, null, null, "terms-url", null), pressed.log)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun pressInteractionsReported() {
        val source = C.l()
        val pressed = mutableStateOf<Any?>(null)
        runBlocking {
            // The first run passes true with 7L, and the second passes false with 9L. Both record
            // into the same source, which gives the four interactions asserted below.
            val handler = pressInteractionHandler(this, pressed, source) as suspend (Any?, Any?) -> Unit
            handler(B.e0_2(true), l0.c_2(7L))
        }
        runBlocking {
            val handler = pressInteractionHandler(this, pressed, source) as suspend (Any?, Any?) -> Unit
            handler(B.e0_2(false), l0.c_2(9L))
        }
        val kinds = source.interactions.map { it.javaClass.simpleName }
        assertEquals(listOf("n_2", "m_2", "n_2", "PressCancel"), kinds)
        assertEquals(null, pressed.value)
    }
}
