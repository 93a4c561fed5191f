// Stand-in for the Compose offset transition animation: snaps to the target's offset.
package animation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class OffsetAnimation {
    fun animate(target: Any?, targetValueByState: (Any?) -> Any?): State<Any?> = mutableStateOf(targetValueByState(target))
}
