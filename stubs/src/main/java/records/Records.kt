// Stand-in for Crashlytics' stored records and their orderings.
package records

import store.StoredItem

class SessionRecord(@JvmField val id: String, @JvmField val startedAt: Long) {
    companion object {
        /** By session id. */
        @JvmStatic
        fun compare(a: SessionRecord?, b: SessionRecord?): Int = a!!.id.compareTo(b!!.id)
    }
}

class LogEntry(@JvmField val timestamp: Long) {
    companion object {
        @JvmStatic
        fun compare(a: LogEntry?, b: LogEntry?): Int = a!!.timestamp.compareTo(b!!.timestamp)
    }
}

class RolloutEntry(@JvmField val rolloutId: String) {
    fun compareWith(other: RolloutEntry?): Int = rolloutId.compareTo(other!!.rolloutId)
}

class KeyEntry(@JvmField val key: String)

object KeyOrdering {
    @JvmStatic
    fun compare(a: KeyEntry?, b: KeyEntry?): Int = a!!.key.compareTo(b!!.key)
}

/** Newest stored item first. */
object SnapshotOrdering {
    @JvmStatic
    fun compare(a: StoredItem?, b: StoredItem?): Int = b!!.lastModified.compareTo(a!!.lastModified)
}
