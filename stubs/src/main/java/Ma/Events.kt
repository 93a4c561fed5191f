// Stand-in for the payment sheet's analytics: its events and a reporter that keeps them.
package Ma

enum class d_2 { v, y }

class Reporter {
    @JvmField
    val events = ArrayList<Any?>()

    fun a(event: Any?, params: Any?) {
        events.add(event)
    }
}
