// Stand-in for Compose's tap-and-press detection: a press is emitted into the interaction source
// and kept in the press state until the pointer goes up, then the handler is told of the tap.
package gestures

import C.m_2
import C.n_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import events.EventScopes
import input.EventPass
import input.SessionContext
import kotlinx.coroutines.CoroutineScope

fun interface GestureHandler {
    fun onTap(position: Long)
}

class PressGestureTask(
    private val scope: CoroutineScope,
    private val pressState: MutableState<Any?>,
    private val interactions: C.l,
    private val handler: State<Any?>,
    private val continuation: Any?,
) : suspend (SessionContext) -> Unit {
    override suspend fun invoke(context: SessionContext) {
        EventScopes.withEventScope(context) { holder ->
            val down = gesture.AppDispatchers.awaitChange(holder)
            val press = n_2(down.position)
            interactions.b(press)
            pressState.value = press
            while (true) {
                val change = holder.awaitEvent(EventPass.Main).changes.firstOrNull { it.id == down.id } ?: continue
                if (!change.pressed) {
                    interactions.b(m_2(press))
                    pressState.value = null
                    (handler.value as GestureHandler).onTap(change.position)
                    break
                }
            }
        }
    }
}
