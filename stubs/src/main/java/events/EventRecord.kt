// Stand-in for Crashlytics' event record.
package events

class EventRecord(@JvmField val timestamp: Long)
