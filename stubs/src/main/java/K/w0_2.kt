// Stand-in for Compose's press-start step: emits a press at the position, releasing any earlier one, and keeps it as pressed.
package K

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class w0_2(val pressed: U.Z_2, val position: Long, val interactionSource: C.l?, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (pressed.value as C.n_2?)?.let { interactionSource?.b(C.m_2(it)) }
        val press = C.n_2(position)
        interactionSource?.b(press)
        pressed.value = press
    }
}
