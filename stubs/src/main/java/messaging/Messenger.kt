// Stand-in for the Flutter engine's binary messenger: carries messages on named channels both ways, so a caller can play the Dart side.
package messaging

import replies.RefUriBlobData

class Messenger {
    private val handlers = HashMap<String, MessageHandler>()
    private val dartHandlers = HashMap<String, MessageHandler>()

    /** The host side's handler for a channel; null clears it. */
    fun setMessageHandler(channel: String, handler: MessageHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** Dart to host. A channel with no handler answers null, as the engine does. */
    fun send(channel: String, message: Any?, reply: RefUriBlobData) {
        val handler = handlers[channel] ?: return reply.reply(null)
        handler.handle(message, reply)
    }

    /** The Dart side's listener for messages the host sends on a channel. */
    fun setDartHandler(channel: String, handler: MessageHandler?) {
        if (handler == null) dartHandlers.remove(channel) else dartHandlers[channel] = handler
    }

    /** Host to Dart; dropped while Dart has no listener on the channel. */
    fun sendToDart(channel: String, message: Any?) {
        dartHandlers[channel]?.handle(message, RefUriBlobData {})
    }
}
