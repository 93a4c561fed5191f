// Stand-in for Compose's obfuscated swipeable state (q_2) and a node with a density (b1_2).
package N

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Anchors (b) map states to offsets; p animates the offset, g is the current state, n the pending target. */
class q_2(private val anchors: Map<Any?, Float>) {
    @JvmField val p = l()
    @JvmField val n: MutableState<Any?> = mutableStateOf(null)
    @JvmField val g: MutableState<Any?> = mutableStateOf(null)

    fun b(): Map<Any?, Float> = anchors
}

class b1_2 {
    @JvmField
    var c: V0.b_2? = null
}
