// Stand-in for the media player's stream info and seek time converter.
package extractor

class StreamInfo(@JvmField val sampleRate: Int, @JvmField val totalSamples: Long)

interface TimeConverter {
    fun toFrameIndex(time: Long): Long
}
