// Stand-in for Compose's read observer and the collection of values it keeps.
package tracking

class ValueCollection : ArrayList<Any?>()

class Observer {
    val recorded = ValueCollection()

    fun record(value: Any?) {
        recorded.add(value)
    }
}
