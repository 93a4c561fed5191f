/*
 * Tests DelegatingRunnable against a ComponentResultRegistry prepared in code. Codes 7 and 9 lead
 * to a listener that records results, and code 8 leads to a key with no listener. The case
 * argument chooses whether a result is delivered, kept for a later callback, or turned into a
 * cancelled result from an IntentSender failure.
 */
package app.tasks

import activity.ComponentResultRegistry
import android.app.Activity
import android.app.Instrumentation.ActivityResult
import android.content.IntentSender
import com.bumptech.glide.f_2
import listeners.ResultListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.CallbackHolder

@RunWith(RobolectricTestRunner::class)
class DelegatingRunnableTest {
    private val delivered = mutableListOf<Any?>()
    /**
     * The keys "photo" and "sender" share one callback holder, so codes 7 and 9 both land in
     * delivered.
     */
    private val registry = ComponentResultRegistry().apply {
        a[7] = "photo"
        a[8] = "later"
        a[9] = "sender"
        e["photo"] = CallbackHolder(object : ResultListener { override fun onResult(result: Any?) { delivered.add(result) } })
        e["sender"] = e["photo"]!!
        d.addAll(listOf("photo", "sender"))
    }

    @Test
    fun activityResultIsDeliveredOnceOrKeptForALaterCallback() {
        // The first result for code 7 is delivered. A second result for the same code, and any
        // result for the unknown code 3, are dropped.
        DelegatingRunnable(registry, 7, f_2("picture"), 2).run()
        DelegatingRunnable(registry, 7, f_2("again"), 2).run()
        DelegatingRunnable(registry, 3, f_2("unknown"), 2).run()
        assertEquals(listOf<Any?>("picture"), delivered)

        registry.g["later"] = ActivityResult(0, null)
        // This overload takes the result before the code. The result is kept under "later" and the
        // pending ActivityResult entry is removed.
        DelegatingRunnable(registry, f_2("kept"), 8, 2).run()
        assertEquals("kept", registry.f["later"])
        assertFalse(registry.g.containsKey("later"))
    }

    @Test
    fun intentSenderFailureIsDeliveredAsACanceledResult() {
        val failure = IntentSender.SendIntentException("gone")
        // Case 3 turns the exception into RESULT_CANCELED with the intent-sender request action,
        // and carries the exception itself as an extra.
        DelegatingRunnable(registry, 9, failure, 3).run()
        val result = delivered.single() as ActivityResult
        assertEquals(Activity.RESULT_CANCELED, result.resultCode)
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", result.resultData.action)
        assertSame(failure, result.resultData.getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"))
    }
}
