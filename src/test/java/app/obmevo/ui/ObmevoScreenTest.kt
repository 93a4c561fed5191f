/*
 * Renders the screen through a test Composer and checks each state in turn. Loading shows only a
 * loading node, and content shows its title and button followed by a spacer. A busy content leaves
 * just a disabled button, and a message takes the content's place. Events from clicks, action
 * lambdas and flow callbacks are all collected in one list through the shared handler.
 */
package app.obmevo.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import app.paymentsheet.compose.EventHandler
import contract.ContentState
import contract.LoadingState
import contract.MessageState
import contract.ParcelRef
import contract.RefUriBlobData
import contract.ScreenState
import contract.SelectionEvent
import contract.StringData
import contract.ValueException
import contract.WalletItemAltEvent
import contract.WalletItemEvent
import model.ScreenModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import payments.wallet.WalletItem
import selection.SelectionValue

class ObmevoScreenTest {
    private val sent = ArrayList<Any?>()
    /**
     * Both handler slots record into sent, so the order of every event sent can be checked.
     */
    private val handler = EventHandler { sent.add(it) }

    @Test
    fun screenShowsLoadingContentOrMessageAndTheButtonSendsItsEvent() {
        val state = mutableStateOf<ScreenState>(LoadingState)
        val composer = Composer()
        // With the model as the last argument, the content lays out a full-width column, and
        // recompose re-reads state.value.
        composer.setContent { c: Composer, _: Int -> ComposableContent(state.value, handler, handler, 0, ScreenModel()).invoke(c, 0) }
        val column = composer.root.children.single()
        assertEquals("column", column.kind)
        assertEquals(1f, (column.props["modifier"] as ui.UiModifier).find("fillMaxWidth"))
        assertEquals(listOf("loading"), column.children.map { it.kind })

        state.value = ContentState("Check your bank", "Continue", false)
        composer.recompose()
        val content = composer.root.children.single().children
        assertEquals(listOf("content", "spacer"), content.map { it.kind })
        assertEquals("Check your bank", content[0].find("Check your bank")!!.text)
        val button = content[0].find("Continue")!!
        button.click()
        assertEquals(listOf<Any?>(ParcelRef), sent)

        // A null title with loading true leaves only the button, disabled and flagged as loading.
        state.value = ContentState(null, "Continue", true)
        composer.recompose()
        val busy = composer.root.find("Continue")!!
        assertFalse(busy.enabled)
        assertEquals(true, busy.props["loading"])
        assertEquals(listOf("button"), composer.root.children.single().children[0].children.map { it.kind })

        state.value = MessageState("Done")
        composer.recompose()
        // A message takes the content's place and keeps the trailing spacer.
        assertEquals(listOf("message", "spacer"), composer.root.children.single().children.map { it.kind })
        assertEquals("Done", composer.root.find("Done")!!.text)
    }

    @Test
    fun restartReentersTheScreenWithItsStateAndHandlers() {
        val state = MessageState("m")
        val composer = Composer()
        // With the model second, the same class renders one screen node that carries the state.
        composer.setContent { c: Composer, _: Int -> ComposableContent(state, ScreenModel(), handler, handler, 0).invoke(c, 0) }
        val screen = composer.root.children.single()
        assertEquals("screen", screen.kind)
        assertEquals(state, screen.props["state"])
    }

    @Test
    fun actionsAndFlowCallbacksSendTheirEvents() {
        (0..4).forEach { ActionLambda(handler, it).invoke() }
        // Action variants 0 to 4 each send one fixed event, and variants 0 and 4 both send
        // ParcelRef.
        assertEquals(listOf(ParcelRef, ValueException, StringData, RefUriBlobData, ParcelRef), sent)
        sent.clear()
        val item = WalletItem("card")
        // Flow variants wrap their argument: 0 in a SelectionEvent, 1 in a WalletItemEvent and 2
        // in a WalletItemAltEvent.
        FlowLambda(handler, 0).invoke(SelectionValue(2))
        FlowLambda(handler, 1).invoke(item)
        FlowLambda(handler, 2).invoke(item)
        assertEquals(listOf(SelectionEvent(SelectionValue(2)), WalletItemEvent(item), WalletItemAltEvent(item)), sent)
        // A value of the wrong type makes the callback throw instead of sending anything.
        assertTrue(runCatching { FlowLambda(handler, 1).invoke("not an item") }.isFailure)
    }
}
