/*
 * Renders ComposeContentLambda variants into a test Composer and inspects the node tree they emit.
 * The third constructor argument picks the content, and the second is the changed-bits value whose
 * skip behaviour the last test pins. Colors come from values provided around the call. The compose
 * helper wraps a body in setContent, so each call yields a fresh composer whose root holds what
 * was emitted.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposeContentLambdaTest {
    private var pressed = 0
    /**
     * Every lambda built in a test shares this counter, so a click on any emitted node shows up in
     * pressed.
     */
    private val onPress = { pressed++; Unit }

    private fun compose(body: (Composer) -> Unit): Composer =
        Composer().also { c -> c.setContent { composer: Composer, _: Int -> body(composer) } }

    @Test
    fun topAppBarHasTheIconButtonAndTheLocalBackground() {
        val composer = compose { c ->
            c.startProviders(arrayOf(N.O_2.a provides N.M_2(0xFF202020)))
            ComposeContentLambda(onPress, 0, 1).invoke(c, 0)
            c.endProviders()
        }
        val bar = composer.root.children.single()
        assertEquals("topAppBar", bar.kind)
        assertEquals(0xFF202020, bar.props["background"])
        assertEquals(listOf("iconButton", "title"), bar.children.map { it.kind })
        // Clicking the icon button runs onPress once.
        bar.children[0].click()
        assertEquals(1, pressed)
        assertEquals("Back", composer.root.find("Back")!!.text)
    }

    @Test
    fun themedTextButtonsTakeTheirThemeColorAndLabel() {
        val composer = compose { c ->
            c.startProviders(arrayOf(Ga.f_2.e provides Ga.b_2(0, 0xFF00897B, 0xFFD84315)))
            ComposeContentLambda(onPress, 0, 2).invoke(c, 0)
            ComposeContentLambda(onPress, 0, 3).invoke(c, 0)
            c.endProviders()
        }
        val (ok, cancel) = composer.root.children
        assertEquals(N.ButtonColors(0xFF00897B), ok.props["colors"])
        assertEquals(N.ButtonColors(0xFFD84315), cancel.props["colors"])
        assertEquals(listOf("OK", "Cancel"), listOf(ok.children.single().text, cancel.children.single().text))
        cancel.click()
        assertEquals(1, pressed)
    }

    @Test
    fun unchangedBitsSkipAndRestartReplaysTheBar() {
        val tick = mutableStateOf(0)
        val composer = compose { c ->
            tick.value
            // Reading tick makes the body depend on it, so setting it forces a recompose. Bits 0
            // on first insertion run the content, and bits 2 on recompose count as unchanged, so
            // the lambda skips and the icon button stays.
            ComposeContentLambda(onPress, 0, 0).invoke(c, if (c.inserting) 0 else 2)
        }
        tick.value = 1
        composer.recompose()
        assertEquals("iconButton", composer.root.children.single().kind)

        // Content 9 emits the full top app bar.
        val restarted = compose { c -> ComposeContentLambda(onPress, 0, 9).invoke(c, 0) }
        assertEquals("topAppBar", restarted.root.children.single().kind)
    }
}
