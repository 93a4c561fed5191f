/*
 * Exercises the static helpers of MiscUtils under Robolectric, one test per area: auth error
 * mapping, bank-account and org.json conversion, transport-stream clock reading, integer, ASCII
 * and byte helpers, payment session and phone mappers, layout constraint packing, the
 * reCAPTCHA-guarded call, persisted events, web view channels, composed UI and styled attributes.
 * Most tests call MiscUtils statically and compare its output with hand-built expectations.
 * GuardedCall subclasses MiscUtils so that getTaskWithRecaptcha can be driven with queued failures
 * while every token it passes down is recorded. Some state outlives a single call: parseError
 * stores resolvers and sessions in AuthPluginState, and the events test needs the activity started
 * first so that the event store has its context.
 */
package app.payments.ui

import authexception.AuthCredential
import authexception.AuthException
import authexception.MultiFactorAuthException
import authexception.MultiFactorInfo
import authexception.MultiFactorResolver
import authexception.UserCollisionException
import authexception.WeakPasswordException
import authplugin.AuthPluginState
import bytes.ByteSink
import com.stripe.android.model.BankAccount
import com.stripe.android.model.StripeIntent
import firebase.NetworkRequestException
import initmode.CaptureMethodOption
import initmode.DeferredMode
import initmode.IntentConfiguration
import initmode.PaymentIntentConfigMode
import initmode.PaymentIntentMode
import initmode.SetupFutureUse
import initmode.SetupIntentConfigMode
import loadstate.PendingLoadState
import loadstate.ValueLoadState
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import parser.ByteReader
import paymentsheet.PrimaryButtonState
import paymentsheet.ProcessingState
import paymentsheet.SheetState
import stripemodel.CaptureMethod
import stripemodel.DeferredIntentSessionParams
import stripemodel.NewCardSelection
import stripemodel.PaymentIntentSessionParams
import stripemodel.PaymentMode
import stripemodel.SelectionParams
import stripemodel.SetupMode
import uistate.PendingUiState
import uistate.ValueUiState
import java.nio.ByteBuffer
import java.util.Locale
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import codec.PigeonCodec
import com.google.android.gms.internal.firebase_auth_api.zzahs
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.RecaptchaConfigHolder
import firebase.AppInstance
import foundation.Stroke
import graphics.OutlineShape
import graphics.SolidColorBrush
import lazylayout.PinnableItem
import lazylayout.PinnedItemList
import layout.LocalContainers
import mandate.MandateElement
import messaging.Messenger
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.Composables
import runtime.ComposerImpl
import tint.TintArray
import ui.EmptyModifier
import webview.ViewProxyApi
import webview.ViewRegistrar

/**
 * The Robolectric runner supplies working Android classes, such as View, Context and the org.json
 * parser, that the helpers under test need.
 */
@RunWith(RobolectricTestRunner::class)
class MiscUtilsTest {
    /**
     * A getter rather than a stored value, so each access reads the application of the Robolectric
     * environment that is current for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** The guarded call answers with the token it got; a queued error code fails the next call. */
    private class GuardedCall : MiscUtils() {
        // Holds, in call order, each token string that getTaskWithRecaptcha passed to
        // getRecaptchaTask; null means the attempt ran without a token.
        val tokens = ArrayList<String?>()
        // Each call to getRecaptchaTask removes at most one code from the front; once the queue is
        // empty, every later call succeeds.
        val failures = ArrayDeque<String>()

        // Returns itself without keeping the callback, so any setup chained on register does
        // nothing here.
        override fun register(key: String, callback: Function1<*, *>): MiscUtils = this

        // Every Task returned is already complete when the caller gets it, so tests can read
        // result or exception at once without waiting.
        override fun getRecaptchaTask(action: String?): Task<Any?> {
            tokens.add(action)
            val source = TaskCompletionSource<Any?>()
            val failure = failures.removeFirstOrNull()
            // The queued string is used as both the error code and the message, so code that
            // checks either one sees the same value.
            if (failure != null) source.setException(AuthException(failure, failure)) else source.setResult("signed in")
            return source.task
        }

        override fun provide(): Any? = null
    }

    /**
     * Returns whatever the block throws. If nothing is thrown, fail raises an AssertionError, and
     * the throw after it only satisfies the return type.
     */
    private fun throws(block: () -> Unit): Throwable {
        try {
            block()
        } catch (t: Throwable) {
            return t
        }
        fail("expected a throw")
        throw AssertionError()
    }

    @Test
    fun authExceptionsBecomeFlutterErrors() {
        // A null error still produces a result, with the code UNKNOWN.
        assertEquals("UNKNOWN", MiscUtils.parseError(null).code)
        // The network error sits only as the cause of a plain Exception, yet it still produces
        // network-request-failed.
        assertEquals("network-request-failed", MiscUtils.parseError(Exception(NetworkRequestException("down"))).code)
        MiscUtils.parseError(AuthException("ERROR_USER_DISABLED", "disabled")).let {
            assertEquals("ERROR_USER_DISABLED", it.code)
            assertEquals("disabled", it.message)
        }
        // A message match wins over the exception's own code.
        assertEquals("PROVIDER_ALREADY_LINKED",
            MiscUtils.parseError(AuthException("X", "User has already been linked to the given provider.")).code)
        // For a weak password, the third argument becomes the message in place of "weak".
        assertEquals("too short", MiscUtils.parseError(WeakPasswordException("ERROR_WEAK_PASSWORD", "weak", "too short")).message)
        // A collision error carries its email and its credential in details, with the credential
        // turned into a map keyed by providerId.
        val collision = MiscUtils.parseError(
            UserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "in use", "a@b.c", AuthCredential("password", "password")))
        val details = collision.details as Map<*, *>
        assertEquals("a@b.c", details["email"])
        assertEquals("password", (details["authCredential"] as Map<*, *>)["providerId"])

        // The test checks identity, not equality, to show that parseError stores the exact session
        // and resolver under the ids it puts in details.
        val session = Any()
        val resolver = MultiFactorResolver(session, listOf(MultiFactorInfo("u1", "Phone", 2000L, "phone")), "[DEFAULT]")
        val mfa = MiscUtils.parseError(MultiFactorAuthException("ERROR_MULTI_FACTOR_AUTH_REQUIRED", "second factor", resolver))
        val output = mfa.details as Map<*, *>
        assertEquals("[DEFAULT]", output["appName"])
        // Each hint becomes a list of display name, timestamp, factor id and uid; the 2000 ms
        // enrollment time becomes 2.0, a value in seconds.
        assertEquals(listOf(listOf("Phone", 2.0, "phone", "u1")), output["multiFactorHints"])
        assertSame(session, AuthPluginState.multiFactorSessions[output["multiFactorSessionId"]])
        assertSame(resolver, AuthPluginState.multiFactorResolvers[output["multiFactorResolverId"]])

        // These two helpers build errors with fixed codes and need no input exception.
        assertEquals("INVALID_CREDENTIAL", MiscUtils.invalidCredentialError().code)
        assertEquals("NO_CURRENT_USER", MiscUtils.noCurrentUserError().code)
    }

    @Test
    fun bankAccountJsonAndOrgJsonConversions() {
        // The currency comes back lowercased ("USD" becomes "usd"), a JSON null fingerprint
        // becomes null, and a missing holder name is also null.
        val account = MiscUtils.parseBankAccount(JSONObject(
            """{"id":"ba_1","account_holder_type":"company","bank_name":"BANK","country":"US","currency":"USD",
               "last4":"6789","routing_number":"110000000","status":"verified","fingerprint":null}"""))
        assertEquals("ba_1", account.id)
        assertEquals(BankAccount.Type.Company, account.accountHolderType)
        assertEquals(BankAccount.Status.Verified, account.status)
        assertEquals("US", account.countryCode)
        assertEquals("usd", account.currency)
        assertNull(account.fingerprint)
        assertNull(account.accountHolderName)
        // A country that is not two letters is dropped; an unknown status stays null.
        val odd = MiscUtils.parseBankAccount(JSONObject("""{"country":"USA","status":"gone"}"""))
        assertNull(odd.countryCode)
        assertNull(odd.status)

        // The conversion recurses: arrays become lists, nested objects become maps and JSON null
        // becomes a Kotlin null.
        val map = MiscUtils.jsonToMap(JSONObject("""{"a":[1,{"b":null}],"c":"d"}"""))
        assertEquals(listOf(1, mapOf("b" to null)), map["a"])
        assertEquals("d", map["c"])
        assertEquals(listOf("x", listOf(2)), MiscUtils.jsonToList(JSONArray("""["x",[2]]""")))
    }

    @Test
    fun transportStreamClockReader() {
        val packet = byteArrayOf(0x47, 0x01, 0x00, 0x20, 7, 0x10, -1, -1, -1, -1, -128, 0)
        // With the PID 0x100 matching, a clock base field whose bits are all ones reads as 2^33 −
        // 1.
        assertEquals((1L shl 33) - 1, MiscUtils.readPcrFromPacket(ByteReader(packet), 0, 0x100))
        // Asking for PID 0x101, which this packet does not carry, returns the same negative
        // sentinel used for every case with no clock.
        assertEquals(-9223372036854775807L, MiscUtils.readPcrFromPacket(ByteReader(packet), 0, 0x101))
        // No PCR flag in the adaptation field.
        packet[5] = 0
        assertEquals(-9223372036854775807L, MiscUtils.readPcrFromPacket(ByteReader(packet), 0, 0x100))
        // Four zero bytes contain no clock, so the sentinel comes back.
        assertEquals(-9223372036854775807L, MiscUtils.readPcrFromPacket(ByteReader(ByteArray(4)), 0, 0))
    }

    @Test
    fun intMathAsciiAndByteHelpers() {
        // 8 is 2^3, so the result is 3. 6 is not a power of two and throws ArithmeticException,
        // while 0 is rejected as an illegal argument.
        assertEquals(3, MiscUtils.exactLog2(8))
        assertTrue(throws { MiscUtils.exactLog2(6) } is ArithmeticException)
        assertTrue(throws { MiscUtils.exactLog2(0) } is IllegalArgumentException)
        // Only the low 16 bits are kept: −1 becomes 65535, and 70000 − 65536 = 4464.
        assertEquals(65535, MiscUtils.wrapTo16Bits(-1))
        assertEquals(4464, MiscUtils.wrapTo16Bits(70000))
        // The high and low 32-bit halves are XORed together, so 0x100000001 gives 1 xor 1 = 0.
        assertEquals(0, MiscUtils.hashLong(0x100000001L))
        // Division rounds toward positive infinity: 7/2 = 3.5 becomes 4, and −7/2 = −3.5 becomes
        // −3.
        assertEquals(4, MiscUtils.ceilDiv(7, 2))
        assertEquals(-3, MiscUtils.ceilDiv(-7, 2))
        assertTrue(throws { MiscUtils.ceilDiv(1, 0) } is ArithmeticException)
        assertEquals(3, MiscUtils.checkedAdd(1, 2))
        // On overflow, the message names the operation and both operands.
        assertEquals("overflow: checkedAdd(2147483647, 1)", throws { MiscUtils.checkedAdd(Int.MAX_VALUE, 1) }.message)
        // 5 choose 2 = 10.
        assertEquals(10, MiscUtils.binomial(5, 2))
        // Rank of the width combination: (1, 2) comes first, (2, 1) second unless 2 is too wide.
        assertEquals(0, MiscUtils.countPartitions(intArrayOf(1, 2), 8, false))
        assertEquals(1, MiscUtils.countPartitions(intArrayOf(2, 1), 8, false))
        assertEquals(0, MiscUtils.countPartitions(intArrayOf(2, 1), 1, false))

        val plain = "start"
        // Input with no uppercase ASCII letters comes back as the same instance, not a copy.
        assertSame(plain, MiscUtils.toLowerCaseAscii(plain))
        // Only ASCII letters change case; ß and other non-ASCII characters are left as they are.
        assertEquals("straße end", MiscUtils.toLowerCaseAscii("StraßE END"))
        assertEquals("ÄBC", MiscUtils.toUpperCaseAscii("Äbc"))
        assertTrue(MiscUtils.equalsIgnoreCaseAscii("Text", "tEXT"))
        // '@' (0x40) and '`' (0x60) differ only by 0x20, like a case pair, but they are not
        // letters, so they do not match.
        assertFalse(MiscUtils.equalsIgnoreCaseAscii("@", "`"))
        assertFalse(MiscUtils.equalsIgnoreCaseAscii("ab", "abc"))

        val sink = ByteSink()
        // The int is written big-endian, most significant byte first.
        MiscUtils.writeInt(0x01020304, sink)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), sink.toByteArray())
        // XOR is taken byte by byte: 1^2 = 3 and 2^2 = 0.
        assertArrayEquals(byteArrayOf(3, 0), MiscUtils.xor(byteArrayOf(1, 2), byteArrayOf(2, 2)))
        // This overload takes an offset for each array and a length: byte 4 at offset 1 XOR byte 2
        // at offset 0 gives 6.
        assertArrayEquals(byteArrayOf(6), MiscUtils.xor(byteArrayOf(9, 4), 1, byteArrayOf(2), 0, 1))
        // Arrays of different lengths are rejected.
        assertTrue(throws { MiscUtils.xor(byteArrayOf(1), byteArrayOf(1, 2)) } is IllegalArgumentException)
        val out = ByteBuffer.allocate(2)
        // The ByteBuffer overload writes into out: 1^1 = 0 and 1^0 = 1.
        MiscUtils.xor(out, ByteBuffer.wrap(byteArrayOf(1, 1)), ByteBuffer.wrap(byteArrayOf(1, 0)), 2)
        assertArrayEquals(byteArrayOf(0, 1), out.array())
        assertArrayEquals(byteArrayOf(1, 2, 3), MiscUtils.concatBytes(byteArrayOf(1), byteArrayOf(2, 3)))
    }

    @Test
    fun sessionParamsPhoneStateMappersAndConstraints() {
        // The default locale is fixed so that the session params carry the language tag "en-US".
        Locale.setDefault(Locale.US)
        assertEquals(PaymentIntentSessionParams("pi_secret", "en-US"), MiscUtils.toSessionParams(PaymentIntentMode("pi_secret")))
        // The deferred mapping carries over amount and currency, turns SetupFutureUse.OffSession
        // into Usage.OffSession and turns the capture option into CaptureMethod.Manual.
        val deferred = MiscUtils.toSessionParams(DeferredMode(IntentConfiguration(
            PaymentIntentConfigMode(1099, "usd", SetupFutureUse.OffSession, CaptureMethodOption.Manual), listOf("card"), "acct_1")))
            as DeferredIntentSessionParams
        assertEquals(PaymentMode(1099, "usd", StripeIntent.Usage.OffSession, CaptureMethod.Manual), deferred.deferredIntentParams.mode)
        assertEquals(listOf("card"), deferred.deferredIntentParams.paymentMethodTypes)
        // A setup configuration maps to SetupMode, which has only currency and usage and no
        // amount.
        val setup = MiscUtils.toSessionParams(DeferredMode(IntentConfiguration(SetupIntentConfigMode("eur", SetupFutureUse.OnSession))))
            as DeferredIntentSessionParams
        assertEquals(SetupMode("eur", StripeIntent.Usage.OnSession), setup.deferredIntentParams.mode)

        // The country comes from the "+44" prefix when none is given; with one given, it is used.
        MiscUtils.createPhoneNumberState("+44 20 7946", null).let {
            assertEquals("GB", it.countryCode)
            // Once the "+44" prefix is taken as the country, only the remaining digits are kept,
            // so "20 7946" becomes "207946".
            assertEquals("207946", it.value)
        }
        // A given country code is used uppercased, and the number's own digits are not consulted.
        assertEquals("US", MiscUtils.createPhoneNumberState("555 0100", "us").countryCode)
        // When the prefix matches no country, the raw text is kept whole and the country stays
        // null.
        MiscUtils.createPhoneNumberState("+999", null).let {
            assertEquals("+999", it.value)
            assertNull(it.countryCode)
        }

        // An enabled button allows interaction only while nothing is processing.
        assertTrue(MiscUtils.canInteract(SheetState(PrimaryButtonState(true), ProcessingState(false))))
        assertFalse(MiscUtils.canInteract(SheetState(PrimaryButtonState(true), ProcessingState(true))))
        // The pending state maps to the single PendingUiState object, while a value is copied into
        // a new ValueUiState.
        assertSame(PendingUiState, MiscUtils.toUiState(PendingLoadState))
        assertEquals(ValueUiState(5), MiscUtils.toUiState(ValueLoadState(5)))
        assertEquals("Card", MiscUtils.labelOf(NewCardSelection("Card")))
        // A selection other than a new card has no label.
        assertNull(MiscUtils.labelOf(SelectionParams()))
        // The result reads prefix, " value: ", then the value.
        assertEquals("bad value: 3", MiscUtils.describeValue(3, "bad"))

        // Values up to 8190 fit in 13 bits, while 8191 (2^13 − 1) already needs 15; 262143 (2^18 −
        // 1) is out of range and throws.
        assertEquals(13, MiscUtils.constraintBits(8190))
        assertEquals(15, MiscUtils.constraintBits(8191))
        assertTrue(throws { MiscUtils.constraintBits(262143) } is IllegalArgumentException)
        // Tag 3 (13 width bits): min width from bit 2, min height from bit 15, max height from bit 46, max width from bit 33.
        val exact = MiscUtils.exactBounds(100, 50)
        assertEquals(3L, exact and 3)
        assertEquals(100L, (exact shr 2) and 0x1fff)
        assertEquals(50L, (exact shr 15) and 0x3ffff)
        // Maximum sizes are stored as size + 1, so the exact 100 × 50 bounds hold 101 and 51 in
        // the max fields.
        assertEquals(101L, (exact shr 33) and 0x1fff)
        assertEquals(51L, exact ushr 46)
        // A fixed width leaves the max height field at zero.
        assertEquals(0L, MiscUtils.fixedWidth(10) ushr 46)
        // Negative sizes are rejected.
        assertTrue(throws { MiscUtils.exactBounds(-1, 0) } is IllegalArgumentException)
    }

    @Test
    fun recaptchaGuardedCall() {
        val login = RecaptchaAction("login")
        val plain = GuardedCall()
        // The "open" app has no reCAPTCHA configuration, so the call runs once, with a null token.
        val open = FirebaseAuth.getInstance(AppInstance.getInstance("open"))
        assertEquals("signed in", plain.getTaskWithRecaptcha(open, "a@b.c", login).result)
        assertEquals(listOf<String?>(null), plain.tokens)

        // Enforced: the call runs with a verified token; a rejected token is verified again once.
        val enforced = FirebaseAuth.getInstance(AppInstance.getInstance("enforced"))
        // This configuration enforces the check for the EMAIL_PASSWORD_PROVIDER provider, so a
        // token is fetched before the first attempt.
        enforced.recaptchaConfig = RecaptchaConfigHolder(zzahs(setOf("EMAIL_PASSWORD_PROVIDER")))
        val guarded = GuardedCall()
        // One queued rejection makes the first attempt fail, which triggers one fresh token and a
        // second attempt.
        guarded.failures.add("INVALID_RECAPTCHA_TOKEN")
        assertEquals("signed in", guarded.getTaskWithRecaptcha(enforced, "a@b.c", login).result)
        // The tokens seen here read action, email and attempt number, which shows that exactly two
        // verifications took place.
        assertEquals(listOf<String?>("login:a@b.c:1", "login:a@b.c:2"), guarded.tokens)

        // Not enforced, but the server asks for a token: verified and run again.
        val lazy = FirebaseAuth.getInstance(AppInstance.getInstance("lazy"))
        // A holder with no enforcement data leaves the first attempt without a token.
        lazy.recaptchaConfig = RecaptchaConfigHolder(null)
        val asked = GuardedCall()
        asked.failures.add("MISSING_RECAPTCHA_TOKEN")
        assertEquals("signed in", asked.getTaskWithRecaptcha(lazy, "x@y.z", login).result)
        // The first attempt had no token; after the server asked for one, a single verified
        // attempt followed.
        assertEquals(listOf<String?>(null, "login:x@y.z:1"), asked.tokens)

        val refused = GuardedCall()
        // An error unrelated to reCAPTCHA is returned as it is, in the task's exception, with no
        // retry.
        refused.failures.add("ERROR_WRONG_PASSWORD")
        assertEquals("ERROR_WRONG_PASSWORD",
            (refused.getTaskWithRecaptcha(open, "a@b.c", login).exception as AuthException).errorCode)
    }

    @Test
    fun persistedEventsAreReadOnce() {
        // The program's start gives the event store its context.
        Robolectric.buildActivity(app.MainActivity::class.java).setup()
        val events = PersistedEvents()
        events.events["token"] = arrayListOf("purchase")
        // Persisting writes the map to the app's private file named in the assertions below.
        MiscUtils.persistEvents(events)
        assertEquals(arrayListOf("purchase"), MiscUtils.parseEvents().events["token"])
        // A second read finds nothing, because reading consumes the stored events.
        assertTrue(MiscUtils.parseEvents().events.isEmpty())
        // Writing bytes that do not form persisted events checks the failure path.
        context.openFileOutput("AppEventsLogger.persistedevents", Context.MODE_PRIVATE).use { it.write(byteArrayOf(1, 2, 3)) }
        // An unreadable file produces an empty result instead of throwing, and the file is then
        // deleted.
        assertTrue(MiscUtils.parseEvents().events.isEmpty())
        assertFalse(context.getFileStreamPath("AppEventsLogger.persistedevents").exists())
    }

    @Test
    fun webViewApiChannelsReachTheHandler() {
        val messenger = Messenger()
        // Each View method gets its own channel, named by the prefix plus the method name, and
        // each channel calls into the given api.
        MiscUtils.setUpViewApi(messenger, ViewProxyApi(ViewRegistrar(PigeonCodec(0))))
        val view = View(context)
        val prefix = "dev.flutter.pigeon.webview_flutter_android.View."
        val replies = ArrayList<Any?>()
        messenger.send(prefix + "scrollTo", listOf(view, 5L, 7L)) { replies.add(it) }
        messenger.send(prefix + "scrollBy", listOf(view, 1L, 1L)) { replies.add(it) }
        // After scrollTo(5, 7) and scrollBy(1, 1), the position reads back as the list [6, 8].
        messenger.send(prefix + "getScrollPosition", listOf(view)) { replies.add(it) }
        messenger.send(prefix + "setVerticalScrollBarEnabled", listOf(view, false)) { replies.add(it) }
        messenger.send(prefix + "setHorizontalScrollBarEnabled", listOf(view, false)) { replies.add(it) }
        // The mode travels over the channel as a Long and is turned back into the int constant for
        // the view.
        messenger.send(prefix + "setOverScrollMode", listOf(view, View.OVER_SCROLL_NEVER.toLong())) { replies.add(it) }
        // Every call that returns nothing is answered with a one-element list holding null; the
        // getter's list holds its result.
        assertEquals(listOf(listOf(null), listOf(null), listOf(listOf(6L, 8L)), listOf(null), listOf(null), listOf(null)), replies)
        assertFalse(view.isVerticalScrollBarEnabled || view.isHorizontalScrollBarEnabled)
        assertEquals(View.OVER_SCROLL_NEVER, view.overScrollMode)

        // Without an api every channel is cleared, and a message gets the engine's null answer.
        MiscUtils.setUpViewApi(messenger, null)
        messenger.send(prefix + "scrollTo", listOf(view, 0L, 0L)) { replies.add(it) }
        assertNull(replies.last())
        // The view stays at x = 6, which shows that the cleared channel never ran scrollTo(0, 0).
        assertEquals(6, view.scrollX)
    }

    @Test
    fun composedMandateBoxAndPinnableItem() {
        val composer = ComposerImpl()
        val show = mutableStateOf(true)
        val pinned = PinnedItemList()
        var item: PinnableItem? = null
        // The tree provides LocalContext, then a box holding the mandate text and, while show is
        // true, a pinnable item.
        composer.setContent { c: ComposerImpl, _: Int ->
            Composables.provideLocals(arrayOf(LocalContext provides context), { inner, _ ->
                MiscUtils.box(EmptyModifier, { boxed, _ ->
                    MiscUtils.mandateText(MandateElement("Acme"), boxed, 0)
                    if (show.value) {
                        // The item is created with key "row" and index 3; its content reads the
                        // current pinnable container to capture the item under test.
                        MiscUtils.pinnableItem("row", 3, pinned, { p, _ -> item = p.consume(LocalContainers.pinnableContainer) }, boxed, 0)
                    }
                }, inner, 0)
            }, c, 0)
        }
        val box = composer.root.children.single()
        assertEquals("box", box.kind)
        val text = box.children.single()
        // The mandate sentence is built around the merchant name taken from the element.
        assertEquals("By continuing, you authorise Acme to debit your account.", text.text)
        assertEquals(listOf(0f, 8f, 0f, 8f), (text.props["modifier"] as ui.UiModifier).find("padding"))
        assertEquals(3, item!!.indexState.getIntValue())
        // Pinning adds the item to the list passed to pinnableItem.
        item!!.pin()
        assertEquals(listOf(item), pinned)
        // Leaving the composition gives up the pin.
        show.value = false
        // The state change takes effect only once recompose runs; removing the item from the tree
        // is what releases the pin.
        composer.recompose()
        assertTrue(pinned.isEmpty())

        val brush = SolidColorBrush(0xFF000000L)
        // The colour overload wraps the colour in a SolidColorBrush and chains a
        // BorderModifierNodeElement onto the given modifier.
        assertEquals(EmptyModifier.then(androidx.compose.foundation.BorderModifierNodeElement(2f, brush, OutlineShape(4f))),
            MiscUtils.border(EmptyModifier, 2f, 0xFF000000L, OutlineShape(4f)))
        // The width-and-colour overload gives the same modifier as the Stroke overload.
        assertEquals(MiscUtils.border(EmptyModifier, Stroke(2f, brush), OutlineShape(4f)),
            MiscUtils.border(EmptyModifier, 2f, 0xFF000000L, OutlineShape(4f)))
        val shrunk = MiscUtils.shrinkSize(5f, com.bumptech.glide.d_2.b(10f, 3f))
        assertEquals(5f, geometry.Sizes.width(shrunk))
        assertEquals(0f, geometry.Sizes.height(shrunk))
    }

    @Test
    fun styledAttributesFontScaleAndViewHelpers() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.textColor, "@color/theme_accent_fallback")
            .addAttribute(android.R.attr.background, "@color/theme_text_fallback")
            .addAttribute(android.R.attr.padding, "12px")
            .build()
        // Indices into this array follow the order of the int array passed here: 0 is background,
        // 1 is padding and 2 is text colour.
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background, android.R.attr.padding, android.R.attr.textColor))
        assertEquals(0xFF0A5CD5.toInt(), MiscUtils.getColorStateList(context, array, 2)!!.defaultColor)
        // Wrapping the array in TintArray reads the same colour.
        assertEquals(0xFF0A5CD5.toInt(), MiscUtils.getColorStateList(context, TintArray(array), 2)!!.defaultColor)
        assertEquals(0xFF30313D.toInt(), (MiscUtils.getDrawable(context, array, 0) as android.graphics.drawable.ColorDrawable).color)
        // A "12px" attribute resolves to 12 pixels; 0 is the default used when the attribute is
        // missing.
        assertEquals(12, MiscUtils.getDimensionPixelSize(context, array, 1, 0))
        // The array is recycled only after every read.
        array.recycle()

        assertFalse(MiscUtils.isLargeFontScale(context))
        RuntimeEnvironment.setFontScale(1.3f)
        // The default scale of 1.0 is not large, while 1.3 is.
        assertTrue(MiscUtils.isLargeFontScale(context))

        // GuardedCall serves only as a concrete MiscUtils instance for these view helpers.
        val helper = GuardedCall()
        val view = View(context)
        helper.setTransitionAlpha(view, 0.5f)
        assertEquals(0.5f, helper.getTransitionAlpha(view))
        helper.setViewVisibility(view, View.INVISIBLE)
        assertEquals(View.INVISIBLE, view.visibility)
        helper.setViewVisibility(view, View.VISIBLE)
        assertEquals(View.VISIBLE, view.visibility)
    }
}
