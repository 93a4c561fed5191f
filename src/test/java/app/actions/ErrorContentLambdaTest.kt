/*
 * Renders the error screen built by ErrorContentLambda into a test composer. It checks the title
 * and message texts and that the two buttons reach the retry and close callbacks. It also checks
 * that the close button and a real error message can each be left out.
 */
package app.actions

import androidx.compose.runtime.Composer
import app.ui.callbacks.ErrorCallbacks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ui.ViewState

class ErrorContentLambdaTest {
    private val pressed = ArrayList<String>()
    private val callbacks = object : ErrorCallbacks {
        override fun retry() { pressed.add("retry") }
        override fun close() { pressed.add("close") }
    }

    @Test
    fun errorScreenShowsMessageAndButtons() {
        val composer = Composer()
        // The third argument turns the close button on. The exception's message becomes the second
        // text.
        composer.setContent(ErrorContentLambda(ViewState("Bank connection"), callbacks, true, IllegalStateException("Timed out"), 0))
        val root = composer.root
        assertEquals(listOf("Bank connection", "Timed out"), root.findKind("text").map { it.text })
        root.find("Try again")!!.click()
        root.find("Close")!!.click()
        assertEquals(listOf("retry", "close"), pressed)

        val noClose = Composer()
        // With the close flag false and no error, the close button is absent and a generic message
        // takes the error's place.
        noClose.setContent(ErrorContentLambda(ViewState("Bank connection"), callbacks, false, null, 0))
        assertNull(noClose.root.find("Close"))
        assertEquals("Something went wrong", noClose.root.findKind("text")[1].text)
    }
}
