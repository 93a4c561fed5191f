// Stand-in for Compose's awaitFirstDown.
package gesture

import input.EventPass
import input.SessionHolder
import input.SessionItem

object AppDispatchers {
    /** Waits for the first event with a pressed pointer and returns that pointer's change. */
    suspend fun awaitChange(holder: SessionHolder): SessionItem {
        while (true) {
            val down = holder.awaitEvent(EventPass.Main).changes.firstOrNull { it.pressed }
            if (down != null) return down
        }
    }
}
