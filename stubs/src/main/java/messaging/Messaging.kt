// Stand-in for Flutter's binary-messenger handler and reply callback.
package messaging

import channel.ReplySink

interface MessageCallback {
    fun handleMessage(message: Any?, result: ReplySink)
}

interface ReplyCallback {
    fun onResult(result: Any?)
}
