// Stand-in for Compose's text magnifier animation: its spring threshold and converter, the task that
// follows the target position, and the offset provider it hands the platform magnifier.
package selection

import androidx.compose.runtime.State
import animation.AnimatableValue
import geometry.PackedOffset
import kotlinx.coroutines.CoroutineScope

object MagnifierDefaults {
    /** Half a pixel in each direction, packed as an offset. */
    @JvmField
    val threshold: Long = distance.DistanceUtils.packOffset(0.5f, 0.5f)

    @JvmField
    val converter: Any = "OffsetToVector"
}

class MagnifierAnimationTask(private val target: State<Any?>, private val animatable: AnimatableValue, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(target.value, null)
    }
}

/** [kind] 0: the magnifier's centre, the animated offset's packed value. */
class SwitchingOffsetLambda(private val kind: Int, private val state: AnimatableValue.ValueState) : () -> Long {
    override fun invoke(): Long = (state.current.value as PackedOffset).packed
}
