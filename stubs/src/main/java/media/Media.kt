// Stand-in for the media player's format and video-size types.
package media

open class Format(@JvmField val sampleMimeType: String?)

data class VideoSize(@JvmField val width: Int, @JvmField val height: Int) {
    companion object {
        @JvmField
        val UNKNOWN = VideoSize(0, 0)
    }
}
