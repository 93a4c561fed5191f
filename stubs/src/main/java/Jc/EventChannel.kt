// Stand-in for the Flutter event channel: Dart's "listen" hands the stream handler a sink whose events go back to Dart.
package Jc

import messaging.Messenger

fun interface h_2 {
    fun success(event: Any?)
}

interface StreamHandler {
    fun onListen(arguments: Any?, events: h_2)
    fun onCancel(arguments: Any?)
}

class EventChannel(val messenger: Messenger, val name: String) {
    /** Sets the stream handler; null clears it. */
    fun a(handler: StreamHandler?) {
        if (handler == null) return messenger.setMessageHandler(name, null)
        messenger.setMessageHandler(name) { message, reply ->
            val call = message as MethodCall
            when (call.method) {
                "listen" -> handler.onListen(call.arguments, h_2 { messenger.sendToDart(name, it) })
                "cancel" -> handler.onCancel(call.arguments)
            }
            reply.reply(null)
        }
    }
}
