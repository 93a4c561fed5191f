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
        // Tracking starts from the first awaited change, before any pressed filtering is done.
        val steps = AppDispatchers.awaitChange(holder)
        owner.trackedId = SelectedId(steps.id)
        owner.trackedOffset = StepOffsetValue(steps.position)
        var result = holder.awaitEvent(EventPass.Main)
        while (true) {
            val sorted = result.changes
            val pressed = ArrayList<SessionItem>(sorted.size)
            val count = sorted.size
            var index = 0
            while (index < count) {
                val step = sorted[index]
                if (step.pressed) pressed.add(step)
                index++
            }
            // prefer the item that is already tracked
            var selected: SessionItem? = null
            for (i in pressed) {
                val p = owner.trackedId
                if (p != null && i.id == p.value) {
                    selected = i
                    break
                }
            }
            if (selected == null) {
                // If the tracked item is no longer pressed, tracking moves to the first pressed
                // item in change order.
                selected = pressed.firstOrNull()
            }
            if (selected != null) {
                owner.trackedId = SelectedId(selected.id)
                owner.trackedOffset = StepOffsetValue(selected.position)
            }
            // The loop ends only when nothing is pressed. trackedId is then cleared, but
            // trackedOffset keeps the last position.
            if (pressed.isEmpty()) {
                owner.trackedId = null
                return
            }
            result = holder.awaitEvent(EventPass.Main)
        }
    }
}
