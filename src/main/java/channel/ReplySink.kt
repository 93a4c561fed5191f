package channel

/**
 * Takes the reply to one channel message.
 */
fun interface ReplySink {
    fun send(reply: Any?)
}
