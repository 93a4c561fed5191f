// Stand-in for Crashlytics' report orderings: entries, timestamps, sessions and events.
package reports

import events.EventRecord
import records.SessionRecord

class ReportEntry(@JvmField val primary: String, @JvmField val secondary: Long) {
    companion object {
        @JvmStatic
        fun comparePrimary(a: ReportEntry?, b: ReportEntry?): Int = a!!.primary.compareTo(b!!.primary)

        @JvmStatic
        fun compareSecondary(a: ReportEntry?, b: ReportEntry?): Int = a!!.secondary.compareTo(b!!.secondary)
    }
}

/** Newest first. */
object TimestampOrder {
    @JvmStatic
    fun compare(a: Long?, b: Long?): Int = b!!.compareTo(a!!)
}

/** Sessions by start time, newest first. */
object ReportOrdering {
    @JvmStatic
    fun compareSessions(a: SessionRecord?, b: SessionRecord?): Int = b!!.startedAt.compareTo(a!!.startedAt)
}

/** Events oldest first. */
object ReportSorting {
    @JvmStatic
    fun compareEvents(a: EventRecord?, b: EventRecord?): Int = a!!.timestamp.compareTo(b!!.timestamp)
}
