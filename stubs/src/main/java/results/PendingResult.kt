// Stand-in for a Flutter method-call result waiting for its reply.
package results

class PendingResult {
    @JvmField var reply: Any? = null
    @JvmField var done = false

    fun complete(value: Any?) {
        reply = value
        done = true
    }
}
