// Stand-in for a Flutter plugin's message sink (obfuscated names): each value goes out under its channel name.
package Wc

class K0_2 {
    @JvmField val sent = ArrayList<Pair<String, Any?>>()
}

object B_2 {
    @JvmStatic
    fun b(sink: K0_2, channel: String, value: Any?) {
        sink.sent.add(channel to value)
    }
}
