// Stand-in for the Flutter engine's per-channel message handler.
package messaging

import replies.RefUriBlobData

fun interface MessageHandler {
    fun handle(message: Any?, reply: RefUriBlobData)
}
