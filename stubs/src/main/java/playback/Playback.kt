// Stand-in for the media player's playback types: the player object, its listeners, counters and renderer events.
package playback

import media.Format
import media.VideoSize

class DecoderCounters {
    @JvmField var renderedFrameCount = 0
}

class RendererException(message: String?) : Exception(message)

class FormatChange(@JvmField val reason: Int)

class SizeChangedEvent(@JvmField val videoSize: VideoSize, @JvmField val kind: Int)

/** Player listeners, each told the event id and the event. */
class ListenerSet {
    @JvmField val listeners = mutableListOf<(Int, Any?) -> Unit>()

    fun sendEvent(eventId: Int, event: Any?) {
        for (listener in listeners) listener(eventId, event)
    }
}

/** The player that a video renderer reports to. */
class Renderer(@JvmField var eventSink: Any?) {
    @JvmField var inputFormat: Format? = null
    @JvmField var output: Any? = null
    @JvmField var videoSize: VideoSize? = null
    @JvmField val listeners = ListenerSet()
}

class VideoRendererEventListener(@JvmField val renderer: Renderer)

class TrackerEvent(@JvmField val name: String)

/** Analytics session tracker: keeps the events it is told of. */
class SessionTracker {
    @JvmField val events = ArrayList<TrackerEvent?>()

    companion object {
        @JvmStatic
        fun dispatch(tracker: SessionTracker?, event: TrackerEvent?) {
            tracker!!.events.add(event)
        }
    }
}
