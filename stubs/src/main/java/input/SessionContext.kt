// Stand-in for Compose's PointerInputScope: the input node's packed size and its event queue.
package input

import kotlinx.coroutines.channels.Channel

class SessionContext(val size: Long) {
    val events = Channel<SessionEvent>(Channel.UNLIMITED)

    /** Delivers an event as the platform would; a test plays the user with it. */
    fun send(vararg changes: SessionItem) {
        events.trySend(SessionEvent(changes.toList()))
    }
}
