package app.tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.protobuf.E_2
import id.CallHandle
import options.CallConfig

/** A channel's open calls; the handlers below take a call task's result once it finishes. */
class CallChannel {
    val calls = ArrayList<CallHandle>()

    companion object {
        /** The stream's call takes the first slot and gets the messages queued before it was ready. */
        @JvmStatic
        fun onStreamReady(channel: CallChannel, delegates: Array<CallHandle>, queue: ValueDefaults, task: Task<Any?>) {
            val call = task.result as CallHandle
            delegates[0] = call
            channel.calls.add(call)
            queue.drainTo(call)
        }

        /** A single request is sent on the call, which then completes the source; a failed call fails it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onRequestReady(channel: CallChannel, source: TaskCompletionSource<*>, request: E_2, task: Task<Any?>) {
            val target = source as TaskCompletionSource<Any?>
            if (!task.isSuccessful) return target.setException(task.exception!!)
            val call = task.result as CallHandle
            call.sendMessage(request)
            channel.calls.add(call)
            target.setResult(call)
        }

        @JvmStatic
        fun onListenerReady(channel: CallChannel, listener: CallListener, config: CallConfig, task: Task<Any?>) {
            if (!task.isSuccessful) return listener.onFailure(task.exception!!)
            val call = task.result as CallHandle
            channel.calls.add(call)
            listener.onReady(call, config)
        }
    }
}
