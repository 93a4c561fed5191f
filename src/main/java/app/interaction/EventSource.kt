package app.interaction

/** An event raised by a control. */
data class SourceEvent(val name: String)

/** A control that hands its events to [handler]. */
class EventSource(val handler: (SourceEvent) -> Unit)
