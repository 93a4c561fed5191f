// Stand-in for Compose's snapshots: state writes apply at once here, so a transparent snapshot only marks the current one.
package snapshot

class SnapshotScope(val parent: SnapshotScope?) {
    fun makeCurrent(): Any? {
        val previous = Snapshots.currentSnapshot.get()
        Snapshots.currentSnapshot.set(this)
        return previous
    }

    fun dispose() {}

    companion object {
        @JvmStatic
        fun restoreCurrent(previous: Any?) = Snapshots.currentSnapshot.set(previous)
    }
}

object Snapshots {
    @JvmField
    val currentSnapshot = ThreadLocal<Any?>()

    @JvmStatic
    fun takeTransparentSnapshot(parent: SnapshotScope?, readObserver: Any?, ownsParent: Boolean): SnapshotScope = SnapshotScope(parent)
}
