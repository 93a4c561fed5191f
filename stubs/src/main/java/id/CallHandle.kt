// Stand-in for an RPC client call: the transport is a server and is not rebuilt, so the call keeps what it sends.
package id

class CallHandle(val method: CallMethod) {
    val sent = ArrayList<Any?>()

    fun sendMessage(message: Any?) {
        sent.add(message)
    }
}
