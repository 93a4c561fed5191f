// Stand-in for an SDK result slot that waiters block on until its latch is counted down.
package sync

class LatchedResult(@JvmField val latch: Any?) {
    @JvmField var value: Any? = null
}
