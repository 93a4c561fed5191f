/*
 * Drives LoginCallback through three constructor forms. The first is a login callback that turns a
 * result Bundle into a MethodResult reply, a logged event and a stored token. The second is a
 * factory that resolves executor keys into a component. The third is a listener that completes a
 * TaskCompletionSource from the first Outcome it gets. Replies and events are collected in fields
 * of the test instance, and JUnit makes a new instance per test, so each test starts with empty
 * lists.
 */
package app.callback

import android.os.Bundle
import android.util.Base64
import channel.MethodResult
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.AppCheckComponent
import components.ComponentLookup
import components.QualifiedKey
import listeners.Completion
import logging.AppEvents
import logging.LoginEvents
import login.LoginRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replies.TokenReply
import results.Outcome
import sdk.TokenManager
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class LoginCallbackTest {
    /**
     * A success is stored as a one-element list and an error as [code, message, details], so a
     * whole run of mixed replies can be compared in one assert.
     */
    private val replies = mutableListOf<List<Any?>>()
    private val events = AppEvents()
    private val callback = LoginCallback("logger-1", LoginEvents(events), LoginRequest(object : MethodResult {
        override fun success(result: Any?) { replies.add(listOf(result)) }
        override fun error(code: String, message: String?, details: Any?) { replies.add(listOf(code, message, details)) }
    }), "app-9")

    /**
     * Fills every field the callback reads. Only the signed request varies between tests, and null
     * leaves that key holding no string.
     */
    private fun loginBundle(signedRequest: String?) = Bundle().apply {
        putString("com.facebook.platform.extra.ACCESS_TOKEN", "tok")
        putLong("com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", 1_700_000_000L)
        putStringArrayList("com.facebook.platform.extra.PERMISSIONS", arrayListOf("email"))
        putString("signed request", signedRequest)
    }

    @Test
    fun loginBundleBecomesTheLoginStatusReply() {
        // The payload is URL-safe Base64 with no padding or wrapping. It sits after "sig.", and
        // the user_id in its JSON becomes the token's userId.
        val payload = Base64.encodeToString("{\"user_id\":\"42\"}".toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        callback.onCompleted(loginBundle("sig.$payload"))
        val token = (replies.single()[0] as TokenReply).token
        // applicationId comes from the constructor's "app-9", not from the bundle.
        assertEquals(listOf("tok", "app-9", "42", listOf("email")), listOf(token.token, token.applicationId, token.userId, token.permissions))
        // Seconds become milliseconds: 1_700_000_000 × 1000 = 1_700_000_000_000.
        assertEquals(1_700_000_000_000L, token.expires!!.time)
        // The token is also set as the current token on the shared TokenManager instance, which
        // outlives this test.
        assertSame(token, TokenManager.holder.getInstance().currentToken)
        // Each completion logs exactly one event, and its bundle carries the outcome under
        // "2_result".
        assertEquals("success", events.events.single().second.getString("2_result"))
    }

    @Test
    fun errorsAndMissingFieldsAreFailedOrCancelled() {
        // An error type plus description gives FAILED, with the message formed as "type:
        // description".
        callback.onCompleted(Bundle().apply {
            putString("com.facebook.platform.status.ERROR_TYPE", "OAuthException")
            putString("com.facebook.platform.status.ERROR_DESCRIPTION", "bad token")
        })
        // A null bundle, a missing signed request and a payload that is not JSON all become the
        // same CANCELLED reply and "cancel" event, not a failure.
        callback.onCompleted(null)
        callback.onCompleted(loginBundle(null))
        callback.onCompleted(loginBundle("sig.not-json"))
        val cancelled = listOf("CANCELLED", "User has cancelled login with facebook", null)
        assertEquals(listOf(listOf("FAILED", "OAuthException: bad token", null), cancelled, cancelled, cancelled), replies)
        assertEquals(listOf("error", "cancel", "cancel", "cancel"), events.events.map { it.second.getString("2_result") })
    }

    @Test
    fun appCheckFactoryResolvesItsFourExecutorKeysInOrder() {
        // The lookup echoes each key name, so the executor list shows the keys are resolved in
        // constructor order.
        val factory = LoginCallback(QualifiedKey("ui"), QualifiedKey("lite"), QualifiedKey("background"), QualifiedKey("blocking"))
        val component = factory.registerComponents(ComponentLookup { "executor:$it" }) as AppCheckComponent
        assertEquals(listOf("executor:ui", "executor:lite", "executor:background", "executor:blocking"), component.executors)
    }

    @Test
    fun firstOutcomeCompletesTheTaskAndLaterOnesAreDropped() {
        val account = AccountRef("ann")
        val source = TaskCompletionSource<Any?>()
        // Completion turns the account and the outcome value into the task result, here "ann:ok".
        val listener = LoginCallback(account, AtomicBoolean(), source, Completion { ref, value -> "${(ref as AccountRef).name}:$value" })
        listener.onResult(Outcome("ok", null))
        // This later failure is dropped, so the success already set stands and the completed
        // source is not touched again.
        listener.onResult(Outcome(null, IllegalStateException("late")))
        assertEquals("ann:ok", source.task.result)

        val failed = TaskCompletionSource<Any?>()
        // A failed first outcome fails the task with that same exception message.
        LoginCallback(account, AtomicBoolean(), failed, Completion { _, v -> v }).onResult(Outcome(null, IllegalStateException("denied")))
        assertFalse(failed.task.isSuccessful)
        assertEquals("denied", failed.task.exception!!.message)
    }
}
