package channel

import results.PendingResult

object ChannelReplies {
    /** Hands a channel's reply to the result waiting for it. */
    @JvmStatic
    fun forward(pending: PendingResult?, reply: Any?) {
        pending!!.complete(reply)
    }
}
