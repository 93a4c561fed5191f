/*
 * Renders each restart lambda class through a fresh Composer and checks the one node it emits: its
 * kind, text, the arguments stored under props["args"], and whether clicks reach the captured
 * callbacks. The constructor overload and the trailing integers pick which screen a multi-mode
 * lambda renders, and the screen test maps every mode to the node kind it produces. Because render
 * takes the single root child, each lambda must emit exactly one top-level node.
 */
package app.compose.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode
import arrangement.HorizontalAlignment
import authflow.PartnerAuthModel
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import consent.ConsentCallbacks
import consent.ConsentState
import dialog.DialogModel
import events.EventHandler
import forms.FormState
import layout.InsetValues
import lists.ListScope
import lists.ListState
import material.SheetState
import mavericks.state.InitialState
import model.ScreenPayload
import motion.FlingSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import scroll.ScrollPosition
import sheet.SheetKind
import state.LoadResult
import style.ColorSpec
import style.TextSpec
import text.DisplayText

class RestartLambdasTest {

    // The lambdas and their parameters use the JVM function interfaces.
    @Suppress("UNCHECKED_CAST")
    private fun render(body: Any): LayoutNode {
        val composer = Composer()
        // The lambdas are invoked as two-argument functions with the composer and a changed value
        // of 0.
        composer.setContent { c: Composer, _: Int -> (body as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(c, 0) }
        // single() throws if the lambda emitted no node or more than one.
        return composer.root.children.single()
    }

    @Suppress("UNCHECKED_CAST")
    private fun args(node: LayoutNode) = node.props["args"] as List<Any?>

    /**
     * Shared stubs stand in for callbacks that the tests do not observe.
     */
    private val handler = EventHandler { }
    private val insets = InsetValues(0f, 1f, 0f, 1f)
    /**
     * Casting keeps the same function object but gives it the JVM function interface type expected
     * by the lambda constructors.
     */
    private fun f0(block: () -> Unit) = block as kotlin.jvm.functions.Function0<Unit>
    private fun <T> f1(block: (T) -> Unit) = block as kotlin.jvm.functions.Function1<T, Unit>
    private val noop = f0 { }
    private val noop1 = f1<Any?> { }

    @Test
    fun authAndPartnerAuthContentReplayTheirArguments() {
        val form = FormState(mapOf("email" to "a@b.c"))
        // Only the first three arguments are checked; the remaining values just fill the
        // constructor.
        val auth = render(AuthFlowLambda("Sign in", InitialState, form, ScrollPosition(0), ColorSpec(1), ColorSpec(2), handler, insets, "label", 0, 1))
        assertEquals("AuthContent", auth.kind)
        assertEquals(listOf("Sign in", InitialState, form), args(auth).take(3))

        var continued = 0
        val state = SharedPartnerAuthState("session")
        // The first function argument is the one the node's click reaches, so one click raises
        // continued to 1.
        val partner = render(PartnerAuthLambda(state, f0 { continued++ }, noop, noop1, noop, noop1, noop, 0, 1))
        assertEquals(state, args(partner)[0])
        partner.click()
        assertEquals(1, continued)
    }

    @Test
    fun consentContentModesPickTheirScreenWithSlotsInOrder() {
        var done = 0
        val accounts = listOf("checking")
        // The two ConsentContentLambda calls end in the same 0 but use different constructor
        // overloads, and each overload renders its own screen.
        val list = render(ConsentContentLambda(TextSpec("Accounts"), TextSpec("sub"), noop1, accounts, TextSpec("f"), "label", TextSpec("done"), f0 { done++ }, 0))
        assertEquals("AccountList", list.kind)
        assertEquals("Accounts", list.text)
        assertEquals(accounts, args(list)[3])
        // Clicking the list runs the function passed eighth, the only counted callback.
        list.click()
        assertEquals(1, done)

        val sheetState = SharedPartnerAuthState(null)
        val model = PartnerAuthModel("bank")
        // Indexes 1 and 6 in args match the constructor positions of the shared state and the
        // model.
        val sheet = render(ConsentContentLambda(SheetState(true), sheetState, f1<String> { }, noop, noop, noop, model, LoadResult(null, null), 0))
        assertEquals("PartnerAuthSheet", sheet.kind)
        assertEquals(sheetState, args(sheet)[1])
        assertEquals(model, args(sheet)[6])
    }

    @Test
    fun screenContentModesRenderEachScreen() {
        // An empty content lambda used as the header slot for the list and item modes.
        val header = ComposableLambdaImpl({ _: Any?, _: Any? -> }, true, 1)
        val callbacks = ConsentCallbacks { }
        // Three calls end in 0 alone and the others in 0 followed by 2 or 3; together they cover
        // six modes, listed in the order of the expected kinds.
        val kinds = listOf(
            ScreenContentLambda(InitialState, ScreenPayload("Reset"), noop, noop, noop1, 0),
            ScreenContentLambda(ConsentState("Consent"), InitialState, handler, ScrollPosition(3), callbacks, 0, 2),
            ScreenContentLambda(InitialState, InitialState, insets, SheetKind.FULL, handler, 0, 3),
            ScreenContentLambda(DialogModel("Dialog"), "a", "b", DisplayText("c"), noop, 0),
            ScreenContentLambda(ListState(0), noop1, app.layout.VerticalArrangement { _, _, _, _ -> }, HorizontalAlignment(0f), header, 0),
            ScreenContentLambda("key", FlingSpec(1f), ListScope(), "Item", header, 0),
        ).map { render(it).kind }
        assertEquals(listOf("ActionScreen", "ConsentScreen", "SheetContent", "DialogContent", "ListContent", "ItemContent"), kinds)
        // Mode 2 hands the handler from the second slot and the callbacks from the payload.
        val consent = render(ScreenContentLambda(ConsentState("Consent"), InitialState, handler, ScrollPosition(3), callbacks, 0, 2))
        assertEquals(listOf(handler, callbacks), listOf(args(consent)[2], args(consent)[4]))
    }
}
