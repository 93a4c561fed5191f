// Stand-in for a media player's listener set: sends one flagged event to every listener.
package listeners

import java.util.concurrent.CopyOnWriteArraySet

fun interface ListenerEvent {
    fun invoke(listener: Any?, eventFlag: Int)
}

object ListenerSet {
    @JvmStatic
    fun notifyListeners(listeners: CopyOnWriteArraySet<*>, eventFlag: Int, event: ListenerEvent) {
        for (listener in listeners) event.invoke(listener, eventFlag)
    }
}
