/*
 * Follows one pressed item through a session of input events. The first change seeds the owner's
 * trackedId and trackedOffset. Each later Main-pass event keeps the tracked item while it stays
 * pressed and otherwise moves to another pressed item. Once nothing is pressed, trackedId is
 * cleared and the loop returns.
 */
package app.dispatch

import gesture.AppDispatchers
import input.EventPass
import input.SelectedId
import input.SessionHolder
import input.SessionItem
import offset.StepOffsetValue
import java.util.ArrayList

class CollectItemsLambda(val owner: SessionPresenter) : suspend (SessionHolder) -> Unit {

    override suspend fun invoke(holder: SessionHolder) {
        val down = AppDispatchers.awaitChange(holder)
        owner.trackedId = SelectedId(down.id)
        owner.trackedOffset = StepOffsetValue(down.position)
        var event = holder.awaitEvent(EventPass.Main)
        while (true) {
            val changes = event.changes
            // Sized to the change count, since at most every change can be pressed.
            val pressed = ArrayList<SessionItem>(changes.size)
            val count = changes.size
            var index = 0
            while (index < count) {
                val step = changes[index]
                if (step.pressed) pressed.add(step)
                index++
            }
            // prefer the item that is already tracked
            var selected: SessionItem? = null
            // For example, tracked id 3 with pressed ids 5 and 3 stays on 3; once 3 lifts, only 5
            // is pressed and tracking moves to it.
            for (change in pressed) {
                val tracked = owner.trackedId
                if (tracked != null && change.id == tracked.value) {
                    selected = change
                    break
                }
            }
            if (selected == null) {
                selected = pressed.firstOrNull()
            }
            if (selected != null) {
                owner.trackedId = SelectedId(selected.id)
                owner.trackedOffset = StepOffsetValue(selected.position)
            }
            // An empty pressed list ends the session; trackedOffset keeps its last position.
            if (pressed.isEmpty()) {
                owner.trackedId = null
                return
            }
            event = holder.awaitEvent(EventPass.Main)
        }
    }
}
