// Stand-in for an obfuscated event listener: a takes each event.
package L3

class a_2 {
    @JvmField
    val events = ArrayList<K3.i_2>()

    fun a(event: K3.i_2) {
        events.add(event)
    }
}
