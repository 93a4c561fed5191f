package app.dispatch2

import collections.CompareChain
import tracks.TrackFormat
import tracks.TrackGroupInfo

/**
 * Builds the candidate infos for one renderer's track group.
 */
interface TrackInfoFactory {
    fun selectTracks(rendererIndex: Int, group: TrackGroupInfo, tracks: IntArray): List<*>
}

/**
 * Size limits a selected video track should keep within.
 */
class TrackParameters(@JvmField val maxWidth: Int, @JvmField val maxHeight: Int)

/**
 * A comparator that can be turned around, for null-aware value orders.
 */
class ValueOrdering(private val comparator: Comparator<Int?>) : Comparator<Int?> {
    override fun compare(a: Int?, b: Int?): Int = comparator.compare(a, b)

    fun reverse(): ValueOrdering = ValueOrdering(comparator.reversed())
}

object TrackChooser {
    // A track's support flags say it is handled when they hold this value.
    private const val FORMAT_HANDLED = 4

    /** Unknown values (null) sort first; known ones by value. */
    @JvmField
    val FORMAT_ORDER = ValueOrdering(Comparator { a, b -> compareValues(a, b) })

    @JvmStatic
    fun compareValues(a: Int?, b: Int?): Int = when {
        a == null -> if (b == null) 0 else -1
        b == null -> 1
        else -> a.compareTo(b)
    }

    /** One candidate per track of the group; the track's support flags say whether it can play. */
    @JvmStatic
    fun buildTrackInfos(params: TrackParameters?, rendererIndex: Int, group: TrackGroupInfo, tracks: IntArray): List<VideoCandidate> =
        group.formats.indices.map { index ->
            val format = group.formats[index]
            VideoCandidate(
                rendererIndex, format,
                params == null || (format.width <= params.maxWidth && format.height <= params.maxHeight),
                tracks[index] == FORMAT_HANDLED
            )
        }
}

object TrackComparisons {
    /** By bitrate, unknown bitrates first. */
    @JvmStatic
    fun compareFormats(a: TrackFormat?, b: TrackFormat?): Int = TrackChooser.compareValues(a!!.bitrate, b!!.bitrate)
}

/**
 * A video track that may be selected: whether it fits the size limits and can be played, and the
 * two quality metrics (bitrate, then pixel count).
 */
class VideoCandidate(
    @JvmField val rendererIndex: Int,
    @JvmField val format: TrackFormat,
    @JvmField val withinBounds: Boolean,
    @JvmField val supported: Boolean
) {
    @JvmField val primaryMetric: Int? = format.bitrate
    @JvmField val secondaryMetric: Int? = format.width * format.height

    companion object {
        /** Playable beats unplayable, then within limits beats outside them. */
        @JvmStatic
        fun compareNonQuality(a: VideoCandidate?, b: VideoCandidate?): Int =
            CompareChain.START.compareWith(a!!.supported, b!!.supported, naturalOrder())
                .compareWith(a.withinBounds, b.withinBounds, naturalOrder()).result()
    }
}

/**
 * A track with a selection score.
 */
class ScoredTrack(@JvmField val format: TrackFormat, @JvmField val score: Int)

/**
 * A track ordered by bitrate.
 */
class ComparableTrack(@JvmField val format: TrackFormat) : Comparable<ComparableTrack> {
    fun compareWith(other: ComparableTrack?): Int = TrackComparisons.compareFormats(format, other!!.format)

    override fun compareTo(other: ComparableTrack): Int = compareWith(other)
}

/**
 * A track that wins when its label matches the preferred one, then by bitrate.
 */
class LabeledTrack(@JvmField val format: TrackFormat, @JvmField val preferredLabel: String?) {
    fun compareWith(other: LabeledTrack?): Int =
        CompareChain.START.compareWith(format.label == preferredLabel, other!!.format.label == other.preferredLabel, naturalOrder())
            .compareWith(format.bitrate, other.format.bitrate, TrackChooser.FORMAT_ORDER).result()
}
