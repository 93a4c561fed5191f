/*
 * Tests CompleteListener, whose constructors each select a case that reacts to a finished Task.
 * The review cases open the review dialog activity with a confirmation intent and answer later, or
 * answer null at once, or answer a fixed error when the request failed. The call cases open calls
 * on a CallChannel, flush queued messages, complete a TaskCompletionSource, start a listener, or
 * pass on a continuation's value. The answers list records each MethodResult answer in call order.
 */
package app.tasks

import android.app.PendingIntent
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.MainActivity
import channel.MethodResult
import channel.ReviewRequester
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.storage.w_2
import com.google.protobuf.E_2
import com.google.protobuf.a_2
import id.CallHandle
import id.CallMethod
import inappreview.ReviewPlugin
import options.CallConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playreview.ReviewInfoData

@RunWith(RobolectricTestRunner::class)
class CompleteListenerTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val plugin = ReviewPlugin().apply { activity = this@CompleteListenerTest.activity }
    /**
     * The requester posts through a main-looper Handler, so some answers only arrive after the
     * looper is idled.
     */
    private val requester = ReviewRequester(Handler(Looper.getMainLooper()))
    private val answers = mutableListOf<List<Any?>>()
    /**
     * Records a success as [result] and an error as [code, message, details], so one list shows
     * both the order and the shape of answers.
     */
    private val result = object : MethodResult {
        override fun success(result: Any?) { answers.add(listOf(result)) }
        override fun error(code: String, message: String?, details: Any?) { answers.add(listOf(code, message, details)) }
    }

    @Test
    fun reviewFlowStartsTheReviewScreenAndAnswersWhenItIsDone() {
        val confirmation = PendingIntent.getActivity(activity, 0, Intent("review"), PendingIntent.FLAG_IMMUTABLE)
        // Case 5 with a confirmation intent starts the dialog activity, carrying the intent as
        // "confirmation_intent", and answers nothing yet.
        CompleteListener(plugin, requester, result, 5).onComplete(Tasks.forResult(ReviewInfoData(confirmation, false)))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, started.component!!.className)
        assertSame(confirmation, started.getParcelableExtra<PendingIntent>("confirmation_intent"))
        assertEquals(emptyList<Any?>(), answers)

        // The null success arrives only after the dialog activity has run and the main looper is
        // idled.
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf(null)), answers)
    }

    @Test
    fun noOpReviewAnswersAtOnceAndAFailedRequestAnswersTheError() {
        // Review info with no intent and a true flag answers null at once and starts nothing. The
        // failed task in case 6 answers the fixed error triple.
        CompleteListener(plugin, requester, result, 5).onComplete(Tasks.forResult(ReviewInfoData(null, true)))
        val failed = TaskCompletionSource<Any?>().apply { setException(IllegalStateException("no store")) }
        CompleteListener(plugin, requester, result, 6).onComplete(failed.task)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(listOf(null), listOf("error", "In-App Review API unavailable", null)), answers)
    }

    @Test
    fun callTasksHandTheirResultsOn() {
        // The channel records each call it opens in calls, which is checked after each case below.
        val channel = CallChannel()
        val method = CallMethod("Listen")
        val channelTask = Tasks.forResult<Any?>(channel)
        val pendingRequest = TaskCompletionSource<Any?>()
        // Kind 0: the call opens only when the request task has succeeded too.
        val kind0 = CompleteListener(channelTask, method, pendingRequest.task)
        // Only the channel task has finished and the request is still pending, so no call is
        // opened.
        kind0.onComplete(channelTask)
        assertEquals(0, channel.calls.size)
        pendingRequest.setResult("request")
        kind0.onComplete(pendingRequest.task)
        assertEquals(listOf("request"), channel.calls.single().sent)

        // Kind 1: messages queued before the stream's call is ready go out in sequence order.
        val queue = ValueDefaults()
        // Sequence numbers 2 and 1 arrive out of order and are held until the stream is ready.
        ValueDefaults.onQueuedMessage(queue, 2, a_2("b"))
        ValueDefaults.onQueuedMessage(queue, 1, a_2("a"))
        val stream = CallHandle(method)
        val slots = arrayOfNulls<CallHandle>(1)
        CompleteListener(channel, slots, queue, 1).onComplete(Tasks.forResult(stream))
        ValueDefaults.onQueuedMessage(queue, 3, a_2("c"))
        assertSame(stream, slots[0])
        assertEquals(listOf("a", "b", "c"), stream.sent.map { (it as a_2).payload })

        // Kind 2: a single request completes its source, or fails it.
        val request = E_2("get")
        val done = TaskCompletionSource<Any?>()
        CompleteListener(channel, done, request, 2).onComplete(Tasks.forResult(CallHandle(method)))
        assertEquals(listOf(request), (done.task.result as CallHandle).sent)
        val refused = TaskCompletionSource<Any?>()
        CompleteListener(channel, refused, request, 2).onComplete(TaskCompletionSource<Any?>().apply { setException(IllegalStateException("down")) }.task)
        assertEquals("down", refused.task.exception!!.message)

        // Kind 3: the listener starts on its call with its config, or hears the failure.
        val heard = mutableListOf<Any>()
        val listener = object : CallListener {
            override fun onReady(call: CallHandle, config: CallConfig) { heard.add(config.deadlineMillis) }
            override fun onFailure(error: Exception) { heard.add(error.message!!) }
        }
        CompleteListener(channel, listener, CallConfig(500L), 3).onComplete(Tasks.forResult(CallHandle(method)))
        CompleteListener(channel, listener, CallConfig(500L), 3).onComplete(refused.task)
        assertEquals(listOf<Any>(500L, "down"), heard)
        // Four calls were opened in total across the cases above.
        assertEquals(4, channel.calls.size)

        // Kind 4: the continuation's value completes the source.
        val continued = TaskCompletionSource<Any?>()
        CompleteListener(w_2(), Continuation<Any?, Any?> { "${it.result}!" }, continued, 4).onComplete(Tasks.forResult("file"))
        assertEquals("file!", continued.task.result)
    }
}
