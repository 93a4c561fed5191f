// Stand-in for a lock-guarded list of waiting continuations.
package waiters

class WaiterList {
    val lock = Any()
    val entries = ArrayList<Any?>()
}
