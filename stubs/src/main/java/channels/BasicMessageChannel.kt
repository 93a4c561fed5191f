// Stand-in for Flutter's basic message channel and method-call roles: a named channel on the messenger; a method call and its result.
package channels

import messaging.BinaryMessenger
import messaging.MessageCodec
import messaging.MessageHandler

class BasicMessageChannel(
    @JvmField val messenger: BinaryMessenger,
    @JvmField val name: String,
    @JvmField val codec: MessageCodec,
    @JvmField val taskQueue: Any?,
    @JvmField val kind: Int,
) {
    /** Sets the handler for messages on this channel; null clears it. */
    fun setMessageHandler(handler: MessageHandler?) = messenger.setMessageHandler(name, handler)
}

/** A method call: its name and arguments. */
class IncomingCall(@JvmField val method: String, @JvmField val arguments: Any?) {
    /** One argument by key, from a Map or JSONObject argument; null otherwise. */
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T? = when (arguments) {
        is Map<*, *> -> arguments[key] as T?
        is org.json.JSONObject -> arguments.opt(key) as T?
        else -> null
    }
}

/** Where a method call's outcome goes. */
interface CallResult : channel.MethodResult
