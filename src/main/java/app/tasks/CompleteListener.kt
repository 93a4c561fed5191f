/*
 * Forwards a completed Play services task to one of six handlers, picked by the kind fixed at
 * construction. Each branch casts target, payload and callback to the types its handler expects,
 * then hands them over with the task. The review branch turns a successful review-info request
 * into a review flow: it either finishes at once or launches a wrapper activity carrying a result
 * receiver tied to a fresh task. The outcome reaches the method-channel result through
 * ReviewFlowListener, and a failed request answers result with an error instead.
 */
package app.tasks

import android.content.Intent
import android.os.Handler
import android.util.Log
import channel.MethodResult
import channel.ReviewRequester
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.protobuf.E_2
import id.CallHandle
import id.CallMethod
import inappreview.ReviewFlowListener
import inappreview.ReviewPlugin
import options.CallConfig
import playreview.ReviewInfoData
import playreview.ReviewResultReceiver

/**
 * kind picks the branch in onComplete(); the fields must have the types that branch casts to.
 * Any kind above 4 takes the review branch.
 */
class CompleteListener(
    val target: Any,
    val payload: Any,
    val callback: Any,
    val kind: Int,
) : OnCompleteListener<Any?> {
    /**
     * Fixes kind to 0; note callback is the second argument here but the third in the primary
     * constructor.
     */
    constructor(target: Task<*>, callback: CallMethod, payload: Task<*>) : this(target, payload, callback, 0)

    override fun onComplete(task: Task<Any?>) {
        when (this.kind) {
            // Kind 0 is what the secondary constructor builds; its two Task arguments arrive here
            // as channelTask and requestTask.
            0 -> {
                val method = this.callback as CallMethod
                val requestTask = this.payload as Task<*>
                val channelTask = this.target as Task<*>
                CallFactory.onCallTaskComplete(channelTask, method, requestTask, task)
            }
            1 -> {
                val delegates = this.payload as Array<CallHandle>
                val queue = this.callback as ValueDefaults
                val channel = this.target as CallChannel
                CallChannel.onStreamReady(channel, delegates, queue, task)
            }
            2 -> {
                val source = this.payload as TaskCompletionSource<*>
                val request = this.callback as E_2
                val channel = this.target as CallChannel
                CallChannel.onRequestReady(channel, source, request, task)
            }
            3 -> {
                val listener = this.payload as CallListener
                val config = this.callback as CallConfig
                val channel = this.target as CallChannel
                CallChannel.onListenerReady(channel, listener, config, task)
            }
            4 -> {
                val continuation = this.payload as Continuation<*, *>
                val source = this.callback as TaskCompletionSource<*>
                val fileDownloadRequest = this.target as com.google.firebase.storage.w_2
                com.google.firebase.storage.w_2.a(fileDownloadRequest, continuation, source, task)
            }
            else -> {
                val result = this.callback as MethodResult
                val plugin = this.target as ReviewPlugin

                // isSuccessful is false for a failed request and for a canceled one alike, so both
                // end in the error reply below.
                if (task.isSuccessful) {
                    Log.i("InAppReviewPlugin", "onComplete: Successfully requested review flow")
                    val reviewInfo = task.result as ReviewInfoData

                    // The plugin must still hold an activity when this runs; a null one throws
                    // before result gets any reply.
                    val activity = plugin.activity!!
                    val requester = this.payload as ReviewRequester
                    val taskForActivity: Task<Any?>
                    // A no-op review shows no dialog, so an already-completed task with a null
                    // result lets the listener below reply at once.
                    if (reviewInfo.isNoOp) {
                        taskForActivity = Tasks.forResult(null)
                    } else {
                        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                        intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent)
                        // window_flags copies the calling window's current system UI visibility
                        // bits into the intent.
                        intent.putExtra(
                            "window_flags",
                            activity.window.decorView.windowSystemUiVisibility
                        )

                        // taskForActivity finishes only when this source is completed; the
                        // receiver is given it together with the requester's handler.
                        val taskCompletionSource = TaskCompletionSource<Any?>()
                        val handler = requester.handler as Handler
                        intent.putExtra("result_receiver", ReviewResultReceiver(handler, taskCompletionSource))
                        // The activity starts asynchronously, and onComplete returns without
                        // waiting for the review to end.
                        activity.startActivity(intent)
                        taskForActivity = taskCompletionSource.task
                    }

                    // Both branches meet here, so result is answered when taskForActivity
                    // completes, not from this callback.
                    val listener = ReviewFlowListener(result, 1)
                    taskForActivity.addOnCompleteListener(listener)
                } else {
                    Log.w("InAppReviewPlugin", "onComplete: Unsuccessfully requested review flow")
                    result.error("error", "In-App Review API unavailable", null)
                }
            }
        }
    }
}
