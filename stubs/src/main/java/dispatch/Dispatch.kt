// Stand-in for the media player's analytics dispatcher: event contexts, numbered events and their listeners.
package dispatch

import media.Format
import playback.DecoderCounters
import playback.FormatChange
import sources.PeriodId

data class EventContext(@JvmField val period: PeriodId?)

class PeriodTracker {
    @JvmField var currentPeriod: Any? = null
}

interface EventListener {
    fun onEvent(context: EventContext, eventId: Int, event: Any) {}
    fun onRenderedFirstFrame(context: EventContext, output: Any?, renderTimeMs: Long) {}
}

fun interface ListenerAction {
    fun invoke(listener: Any)
}

class CountersEvent(@JvmField val context: EventContext, @JvmField val counters: DecoderCounters, @JvmField val kind: Int)
class DecoderInitEvent(@JvmField val context: EventContext, @JvmField val decoderName: String,
                       @JvmField val initializedTimestampMs: Long, @JvmField val initializationDurationMs: Long, @JvmField val kind: Int)
class DecoderNameEvent(@JvmField val context: EventContext, @JvmField val decoderName: String, @JvmField val kind: Int)
class ErrorEvent(@JvmField val context: EventContext, @JvmField val error: Exception, @JvmField val kind: Int)
class FormatEvent(@JvmField val context: EventContext, @JvmField val format: Format, @JvmField val change: FormatChange?, @JvmField val kind: Int)
class FrameStatsEvent(@JvmField val context: EventContext, @JvmField val count: Int, @JvmField val value: Long, @JvmField val kind: Int) {
    constructor(context: EventContext, count: Int, value: Long) : this(context, count, value, 0)
}

/** Sends each event to every listener, in the context of the current or a given period. */
class EventDispatcher {
    @JvmField val periodTracker = PeriodTracker()
    @JvmField val listeners = mutableListOf<EventListener>()

    fun currentContext(): EventContext = EventContext(periodTracker.currentPeriod as PeriodId?)

    fun contextFor(period: PeriodId?): EventContext = EventContext(period)

    fun send(context: EventContext, eventId: Int, event: Any) {
        for (listener in listeners) listener.onEvent(context, eventId, event)
    }

    fun send(context: EventContext, eventId: Int, action: ListenerAction) {
        // Runs the action on each listener at once and drops context and eventId, while the media
        // player's analytics collector also stores the context under the event id.
        for (listener in listeners) action.invoke(listener)
    }

    companion object {
        @JvmStatic
        fun notifyRenderedFirstFrame(context: EventContext, output: Any?, renderTimeMs: Long, listener: EventListener) {
            listener.onRenderedFirstFrame(context, output, renderTimeMs)
        }

        /** Hands one posted event, by index, to its target in the current period's context. */
        @JvmStatic
        fun dispatch(dispatcher: EventDispatcher, target: DispatchTarget, index: Int) {
            target.onDispatch(dispatcher.currentContext(), index)
        }
    }
}
