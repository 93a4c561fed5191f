/*
 * Covers SwitchLambda, a no-argument callable whose Int kind selects one action on a receiver and
 * an argument. The actions range from scroll observation and text state updates to name maps, enum
 * descriptors, HTTP execution, slot scanning, analytics, Android services, bounds and forwarding.
 * run builds and invokes one instance per call, and each test builds its own receivers apart from
 * the shared application context. The HTTP test serves real responses from a loopback server on a
 * free port.
 */
package app.compose.lambdas

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.mutableStateOf
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    private val context = RuntimeEnvironment.getApplication()
    private fun run(kind: Int, receiver: Any?, argument: Any?) = SwitchLambda(kind, receiver, argument).invoke()

    @Test
    fun scrollObservationSendsDeltasForTheScrolledNode() {
        var x = 10f
        // The observation starts at c = 10, matching the axis, so the first run sees no delta and
        // reports nothing.
        val observation = C0.Q0_2(4, C0.ScrollAxis { x }, null).apply { c = 10f }
        val delegate = C0.O_2(View(context), mapOf(4 to C0.R0_2(C0.SemanticsNode("node"), Rect())))
        run(4, observation, delegate)
        assertTrue(delegate.scrolled.isEmpty())
        // After x moves to 25, kind 4 reports the node as scrolled, stores the observation's e
        // under id 4 in E, drops id 4 from F and updates c to 25.
        x = 25f
        run(4, observation, delegate)
        assertEquals(listOf<Any?>("node"), delegate.scrolled)
        assertSame(observation.e, delegate.E[4])
        assertFalse(delegate.F.containsKey(4))
        assertEquals(25f, observation.c)
    }

    @Test
    fun textValueIsWrittenOnlyWhenSelectionOrCompositionDiffers() {
        val text = textlayout.AnnotatedText("abc")
        val current = P0.u_2(text, 1L, null)
        val state = mutableStateOf<Any?>(current)
        // The same text, selection and null composition leave the original object in the state. A
        // new composition or a new selection replaces it.
        run(14, P0.u_2(text, 1L, null), state)
        assertSame(current, state.value)
        val composing = P0.u_2(text, 1L, "ab")
        run(14, composing, state)
        assertSame(composing, state.value)
        val moved = P0.u_2(text, 2L, "ab")
        run(14, moved, state)
        assertSame(moved, state.value)
    }

    @Test
    fun jsonAlternativeNamesMapAndEnumDescriptors() {
        val descriptor = object : Id.g_2 {
            override fun e() = 3
            override fun f(index: Int) = listOf("id", "name", "label")[index]
            override fun g(index: Int): List<Annotation> = listOf(listOf(), listOf(Ld.w_2("title", "heading")), listOf(Ld.w_2("caption")))[index]
        }
        // The descriptor reports three elements. Alternative names from the annotations map to
        // their element index, and element 0 has none.
        assertEquals(mapOf("title" to 1, "heading" to 1, "caption" to 2), run(22, descriptor, Ld.b_2()))
        val clash = object : Id.g_2 {
            override fun e() = 2
            override fun f(index: Int) = listOf("a", "b")[index]
            override fun g(index: Int): List<Annotation> = listOf(Ld.w_2("x"))
        }
        // Every element reports the same annotation, so "x" is claimed by a and then by b, which
        // throws h_2 naming both.
        val error = runCatching { run(22, clash, Ld.b_2()) }.exceptionOrNull()!!
        assertTrue(error is Gd.h_2 && error.message!!.startsWith("The suggested name 'x' for property b is already one of the names for property a"))

        val serializer = Kd.w_2(PaymentAnalyticsEvent.values(), null)
        // Kinds 19 and 20 build enum descriptors whose toString is the name followed by the
        // constants. The two kinds take name and serializer in opposite argument order.
        assertEquals("Event[PaymentIntentConfirm, SetupIntentConfirm, PaymentMethodCreate]", run(19, serializer, "Event").toString())
        assertEquals("Built[PaymentIntentConfirm, SetupIntentConfirm, PaymentMethodCreate]", run(20, "Built", serializer).toString())
    }

    @Test
    fun requestIsExecutedAndIoFailuresNameTheUrl() {
        // Port 0 lets the system choose a free port, and the loopback address keeps the request on
        // this machine.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/v1/ok") { ex -> ex.sendResponseHeaders(200, 2); ex.responseBody.use { it.write("{}".toByteArray()) } }
        server.start()
        try {
            val logger = O9.Logger()
            val url = "http://127.0.0.1:${server.address.port}/v1/ok"
            // The response is returned and logged once, so there is one log line.
            assertEquals(O9.Response(200, "{}"), run(25, O9.r_2(logger), O9.G_2(url, "GET")))
            assertEquals(listOf("Response(code=200, body={})"), logger.lines)
            server.stop(0)
            // With the server stopped, the request fails with an IOException whose message
            // contains the URL and whose cause is the underlying IOException. The failed call also
            // adds one log line.
            val failure = runCatching { run(25, O9.r_2(logger), O9.G_2(url, "GET")) }.exceptionOrNull()!!
            assertTrue(failure is IOException && failure.message!!.contains(url) && failure.cause is IOException)
            assertEquals(2, logger.lines.size)
        } finally {
            // Stopping in finally keeps a failed assert from leaving the server running.
            server.stop(0)
        }
    }

    @Test
    fun slotScanVisitsFullSlotsOnly() {
        // Group 0: slots 0 and 2 full (high bit clear), the rest empty (0x80).
        val group = (0 until 8).fold(0L) { acc, i -> acc or ((if (i == 0 || i == 2) 0x01L else 0x80L) shl (8 * i)) }
        val seen = ArrayList<Any?>()
        run(26, w.y_2(longArrayOf(group, -1L), Array(16) { "e$it" }), U.v_2 { seen.add(it) })
        assertEquals(listOf<Any?>("e0", "e2"), seen)
    }

    @Test
    fun confirmAnalyticsCarryThePaymentMethodType() {
        val handler = ab.Q()
        // The four pairs give "card", "sofort", "unknown" and null. Which slot is null, and which
        // code is null, changes the reported type.
        run(28, Xa.n_2(Xa.TypeRef("card"), null), handler)
        run(28, Xa.n_2(Xa.TypeRef(null), Xa.TypeRef("sofort")), handler)
        run(28, Xa.n_2(null, Xa.TypeRef("bitcoin")), handler)
        run(28, Xa.n_2(null, null), handler)
        // Kind 99 reports the setup confirm event with the intent's "sepa_debit" type.
        run(99, handler, Xa.o_2(Xa.TypeRef("sepa_debit")))
        assertEquals(listOf("card", "sofort", "unknown", null, "sepa_debit"), handler.sent.map { it.paymentMethodType })
        assertEquals(PaymentAnalyticsEvent.SetupIntentConfirm, handler.sent.last().event)
    }

    @Test
    fun androidActionsReachTheirServices() {
        // Kind 17 resolves the store name to filesDir/datastore/<name>.preferences_pb.
        val file = run(17, context, K1.b_2("settings")) as File
        assertEquals(File(context.filesDir, "datastore/settings.preferences_pb"), file)
        val prefs = run(13, context, "prefs") as android.content.SharedPreferences
        // Kind 13 returns the same object as getSharedPreferences with mode 0.
        assertSame(context.getSharedPreferences("prefs", 0), prefs)
        val launcher = f.g_2()
        // Kind 27 starts the card scan activity through the launcher.
        run(27, launcher, context)
        assertEquals(CardScanActivity::class.java.name, launcher.launched.single().component!!.className)

        val keyboard = Bc.a_2()
        var after = 0
        // Kind 7 hides the keyboard and then runs the callback exactly once.
        run(7, keyboard, { after++ })
        assertFalse(keyboard.visible)
        assertEquals(1, after)
        val actions = ArrayList<Any?>()
        // Kind 15 forwards the mapped action to the handler and returns true.
        assertEquals(true, run(15, K.E0_2({ actions.add(it) }, true, null), P0.l(6)))
        assertEquals(listOf<Any?>(P0.k_2(6)), actions)
        val session = K.Session(true)
        val focus = k0.o_2()
        // Only the enabled receiver sends ShowKeyboard and requests focus, so there is one of each
        // after both calls.
        run(16, K.E0_2({}, true, session), focus)
        run(16, K.E0_2({}, false, session), focus)
        assertEquals(listOf<Any?>(P0.w_2.ShowKeyboard), session.b.sent)
        assertEquals(1, focus.requests)
    }

    @Test
    fun boundsComeFromExplicitRectOrAttachedCoordinates() {
        val rect = l0.d_2(1f, 2f, 3f, 4f)
        // An explicit rect is returned as the same object. Otherwise the size packs width 30 in
        // the high 32 bits and height 20 in the low bits, giving a rect from (0, 0) to (30, 20)
        // that ignores the 5, 5 offset. When the flag is false the result is null.
        assertSame(rect, run(12, rect, H.g_2(null)))
        val size = (30L shl 32) or 20L
        assertEquals(l0.d_2(0f, 0f, 30f, 20f), run(12, null, H.g_2(z0.q_2(5f, 5f, size, true))))
        assertEquals(null, run(12, null, H.g_2(z0.q_2(5f, 5f, size, false))))
    }

    @Test
    fun forwardingKindsReachTheirTargets() {
        val activity = org.robolectric.Robolectric.buildActivity(
            com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity::class.java).get()
        // Only the Failed status is counted, so two runs record one failure.
        run(0, activity, mutableStateOf<Any?>(Ab.x_2(Ab.w_2.Failed)))
        run(0, activity, mutableStateOf<Any?>(Ab.x_2(Ab.w_2.Active)))
        assertEquals(1, activity.d.value.failures)

        val pager = object { val info = G.A_2(3f) }
        // With info at 3f, true gives 4f and false gives the 7 passed in.
        assertEquals(listOf(4f, 7f), listOf(run(9, pager::info, G.M_2(true, 7)), run(9, pager::info, G.M_2(false, 7))))

        val swipe = N.q_2(mapOf("open" to 120f))
        // Kind 23 moves p to the "open" anchor's 120f and sets g to "open".
        run(23, swipe, "open")
        assertEquals(listOf(120f, "open"), listOf(swipe.p.value, swipe.g.value))

        val viewModel = com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel()
        // Kind 11 forwards the input unchanged to the view model.
        run(11, viewModel, Ta.B_2("4242"))
        assertEquals(listOf<Any?>(Ta.B_2("4242")), viewModel.inputs)
    }
}
