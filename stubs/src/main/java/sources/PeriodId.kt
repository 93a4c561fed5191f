// Stand-in for the media player's media-period id.
package sources

data class PeriodId(@JvmField val uid: Any)
