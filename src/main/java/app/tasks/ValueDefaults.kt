package app.tasks

import com.google.protobuf.a_2
import id.CallHandle
import java.util.TreeMap

/** A stream's outgoing messages, kept in sequence order until its call is ready. */
class ValueDefaults {
    val queued = TreeMap<Int, a_2>()
    var call: CallHandle? = null

    fun drainTo(call: CallHandle) {
        this.call = call
        for (message in queued.values) call.sendMessage(message)
        queued.clear()
    }

    companion object {
        @JvmStatic
        fun onQueuedMessage(queue: ValueDefaults, index: Int, message: a_2) {
            val call = queue.call
            if (call == null) queue.queued[index] = message else call.sendMessage(message)
        }
    }
}
