package app.tasks

import com.google.android.gms.tasks.Task
import id.CallHandle
import id.CallMethod

/** Opens a call on a channel once both the channel task and the request task have succeeded. */
object CallFactory {
    @JvmStatic
    fun onCallTaskComplete(channelTask: Task<*>, method: CallMethod, requestTask: Task<*>, task: Task<Any?>) {
        // Runs for whichever task finishes; only the later one finds both done.
        if (!channelTask.isSuccessful || !requestTask.isSuccessful) return
        val call = CallHandle(method)
        call.sendMessage(requestTask.result)
        (channelTask.result as CallChannel).calls.add(call)
    }
}
