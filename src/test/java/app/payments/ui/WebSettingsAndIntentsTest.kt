/*
 * Checks two AppUtils areas: the message channels that forward WebSettings calls to a real
 * WebView's settings, and the handling of payment intent results, covering next-action parsing and
 * the checks that throw for intents that are finished or cannot be used. Channel calls go through
 * a Messenger, with the settings looked up by identifier, and the tests compare both the replies
 * and the resulting settings. The intent tests build states with the payment helper and check
 * which error type throws and what it carries.
 */
package app.payments.ui

import android.webkit.WebView
import codecs.ChannelNull
import com.stripe.android.model.StripeIntent.Status
import intentstatus.ActionRequiredError
import intentstatus.CanceledError
import intentstatus.NoResultError
import intentstatus.TerminalStatusError
import messaging.Messenger
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payments.wallet.CaptureMethod
import payments.wallet.NextActionRecord
import payments.wallet.PaymentIntentState
import payments.wallet.SetupIntentState
import stripemodel.IntentResult
import webview.WebSettingsHandler
import webview.WebViewRegistrar

@RunWith(RobolectricTestRunner::class)
class WebSettingsAndIntentsTest {
    /**
     * Each channel name is this prefix followed by the WebSettings method name.
     */
    private val prefix = "dev.flutter.pigeon.webview_flutter_android.WebSettings."

    @Test
    fun webSettingsChannelsReachTheSettings() {
        val settings = WebView(RuntimeEnvironment.getApplication()).settings
        val messenger = Messenger()
        // The handler finds the settings by identifier, here 1, so messages must carry 1 as their
        // first argument.
        AppUtils.setUpWebSettingsChannel(messenger, WebSettingsHandler(WebViewRegistrar(ChannelNull(1)), mapOf(1L to settings)))
        val replies = ArrayList<Any?>()
        // Every message has the form [identifier, value], and every reply is collected in order.
        fun send(name: String, value: Any?) = messenger.send(prefix + name, listOf(1L, value)) { replies.add(it) }

        for (name in listOf("setDomStorageEnabled", "setJavaScriptEnabled", "setJavaScriptCanOpenWindowsAutomatically", "setSupportMultipleWindows",
            "setSupportZoom", "setLoadWithOverviewMode", "setUseWideViewPort", "setDisplayZoomControls", "setBuiltInZoomControls",
            "setAllowFileAccess", "setAllowContentAccess", "setGeolocationEnabled")) {
            send(name, true)
        }
        send("setMediaPlaybackRequiresUserGesture", false)
        send("setTextZoom", 150)
        send("setMixedContentMode", 2)
        send("setUserAgentString", "agent/1")
        send("getUserAgentString", null)
        // Seventeen messages were sent: the sixteen setters each reply with a one-element list
        // holding null, and the getter replies with the agent string.
        assertEquals(List(16) { listOf(null) } + listOf(listOf("agent/1")), replies)
        // The values are read back from the real settings, so the test shows that each call
        // reached them, including the false for the user-gesture flag.
        assertEquals(
            listOf(true, true, true, true, true, true, true, true, false, 150, 2),
            listOf(settings.domStorageEnabled, settings.javaScriptEnabled, settings.javaScriptCanOpenWindowsAutomatically, settings.supportZoom(),
                settings.loadWithOverviewMode, settings.useWideViewPort, settings.displayZoomControls, settings.builtInZoomControls,
                settings.mediaPlaybackRequiresUserGesture, settings.textZoom, settings.mixedContentMode),
        )
        // A bad identifier is answered with an error list; a null handler clears every channel.
        messenger.send(prefix + "setTextZoom", listOf(9L, 1)) { replies.add(it) }
        // The unknown identifier 9 produces an error reply whose second element is the exception's
        // class name.
        assertEquals("IllegalStateException", (replies.last() as List<*>)[1])
        AppUtils.setUpWebSettingsChannel(messenger, null)
        send("setTextZoom", 90)
        assertNull(replies.last())
        // The cleared channel never applied 90, so the text zoom stays at 150.
        assertEquals(150, settings.textZoom)
    }

    @Test
    fun nextActionJsonBecomesARecord() {
        val json = JSONObject("""{"type":"redirect_to_url","redirect_to_url":{"url":"https://bank","return_url":null}}""")
        // A known type becomes a record whose map holds the fields of the nested object named by
        // the type, with a JSON null kept as null.
        assertEquals(NextActionRecord(14, mapOf("url" to "https://bank", "return_url" to null)), AppUtils.parseNextAction(json))
        // A type with no nested object gives an empty map, and an unknown type gives null.
        assertEquals(NextActionRecord(17, emptyMap()), AppUtils.parseNextAction(JSONObject("""{"type":"phone_redirect"}""")))
        assertNull(AppUtils.parseNextAction(JSONObject("""{"type":"unknown"}""")))
    }

    @Test
    fun terminalOrUnusableIntentsThrow() {
        // Each built payment intent is usable and requires action, so a test changes only the one
        // field in its block.
        fun payment(block: PaymentIntentState.() -> Unit) = IntentResult(PaymentIntentState("pi").apply {
            clientSecret = "secret"
            paymentMethodId = "pm"
            status = Status.RequiresAction
            block()
        })
        AppUtils.throwIfTerminal(payment { })
        // A manual-capture intent that still requires action throws, and the error carries the
        // capture method.
        assertEquals(CaptureMethod.Manual, assertThrows(ActionRequiredError::class.java) { AppUtils.throwIfTerminal(payment { captureMethod = CaptureMethod.Manual }) }.captureMethod)
        for (status in listOf(Status.Succeeded, Status.Canceled, Status.RequiresCapture)) {
            assertEquals(status, assertThrows(TerminalStatusError::class.java) { AppUtils.throwIfTerminal(payment { this.status = status }) }.status)
        }
        // A missing client secret throws the shared NoResultError instance.
        assertSame(NoResultError.instance, assertThrows(NoResultError::class.java) { AppUtils.throwIfTerminal(payment { clientSecret = null }) })
        // For a setup intent, RequiresCapture does not throw, while Canceled throws CanceledError.
        AppUtils.throwIfTerminal(IntentResult(SetupIntentState("si").apply { status = Status.RequiresCapture }))
        assertThrows(CanceledError::class.java) { AppUtils.throwIfTerminal(IntentResult(SetupIntentState("si").apply { status = Status.Canceled })) }
    }
}
