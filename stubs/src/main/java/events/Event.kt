// Stand-in for the media player's listener event.
package events

class Event(@JvmField val kind: Int)
