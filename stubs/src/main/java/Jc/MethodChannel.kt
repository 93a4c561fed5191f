// Stand-in for the Flutter method channel: a named channel whose messages are method calls answered by a result.
package Jc

import channel.MethodResult
import messaging.Messenger

class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?)

fun interface MethodCallHandler {
    fun onMethodCall(call: MethodCall, result: MethodResult)
}

class MethodChannel(val messenger: Messenger, val name: String) {
    /** Sets the method-call handler; null clears it. A success is answered as [value], an error as [code, message, details]. */
    fun b(handler: MethodCallHandler?) {
        if (handler == null) return messenger.setMessageHandler(name, null)
        messenger.setMessageHandler(name) { message, reply ->
            handler.onMethodCall(message as MethodCall, object : MethodResult {
                override fun success(result: Any?) = reply.reply(listOf(result))
                override fun error(code: String, message: String?, details: Any?) = reply.reply(listOf(code, message, details))
            })
        }
    }
}
