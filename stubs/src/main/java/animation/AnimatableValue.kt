// Stand-in for Compose's Animatable, tween spec and easings: an animation here jumps straight to its target.
package animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnimatableValue(initial: Any?, val converter: Any?, val threshold: Any?, mask: Int) {
    /** The animated value as state; current holds what is shown now. */
    class ValueState(initial: Any?) {
        @JvmField val current: MutableState<Any?> = mutableStateOf(initial)
    }

    @JvmField val valueState = ValueState(initial)

    var targetValue: Any? = initial
        private set

    fun animateTo(target: Any?, spec: TweenAnimationSpec?) {
        targetValue = target
        valueState.current.value = target
    }
}

class TweenAnimationSpec(val durationMillis: Int, val delayMillis: Int, val easing: Any?)

object Easings {
    @JvmField val fadeEasing: Any = "LinearEasing"
    @JvmField val scaleEasing: Any = "FastOutSlowInEasing"
}
