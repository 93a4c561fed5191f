// Stand-in for the media player's track group and track format.
package tracks

class TrackFormat(@JvmField val width: Int, @JvmField val height: Int, @JvmField val bitrate: Int?, @JvmField val label: String? = null)

class TrackGroupInfo(@JvmField val formats: List<TrackFormat>)
