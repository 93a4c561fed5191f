// Stand-in for Compose's snapshot globals: the lock and the registered apply observers.
package snapshots

object SnapshotGlobals {
    @JvmField
    val LOCK = Any()

    @JvmField
    var applyObservers: List<Any> = emptyList()
}
