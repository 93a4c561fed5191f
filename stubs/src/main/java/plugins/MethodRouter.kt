// Stand-in for a Flutter plugin's method router: replies with the handler's answer for the message.
package plugins

import channel.ReplySink

class MethodRouter(private val handler: (Any?) -> Any?) {
    companion object {
        @JvmStatic
        fun dispatch(router: MethodRouter?, message: Any?, result: ReplySink) {
            result.send(listOf(router!!.handler(message)))
        }
    }
}
