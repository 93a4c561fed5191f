// Stand-in for Compose's detectDragGestures: reports the start position, then each drag delta.
package gesture

import events.EventScopes
import input.EventPass
import input.SessionContext
import input.SessionItem

class RepairAction(
    val scope: SessionContext,
    val onStart: (Long) -> Unit,
    val onEvent: (SessionItem, Long) -> Unit,
    val request: NetworkRepairRequest,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Runs once without touch slop; detectDragGestures waits for slop and repeats for each
        // gesture.
        EventScopes.withEventScope(request.scope) { holder ->
            val down = AppDispatchers.awaitChange(holder)
            onStart(down.position)
            while (true) {
                val change = holder.awaitEvent(EventPass.Main).changes.firstOrNull { it.id == down.id }
                if (change == null || !change.pressed) break
                onEvent(change, math.PairMath.minus(change.position, change.previousPosition))
            }
        }
    }
}
