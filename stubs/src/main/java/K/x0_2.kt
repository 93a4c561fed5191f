// Stand-in for Compose's press-end step: emits the release, or the cancel when not released, and clears the press.
package K

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class x0_2(val pressed: U.Z_2, val released: Boolean, val interactionSource: C.l?, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = pressed.value as C.n_2? ?: return
        interactionSource?.b(if (released) C.m_2(press) else C.PressCancel(press))
        pressed.value = null
    }
}
