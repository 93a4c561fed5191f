// Stand-in for Material's fade-in/fade-out-with-scale pieces: the animation effects, the finished
// callback, the entry being shown and its semantics block.
package material

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import animation.AnimatableValue
import animation.TweenAnimationSpec
import kotlinx.coroutines.CoroutineScope

/** One message shown by the container; finished once its fade ends. */
class FadeEntry(@JvmField val key: Any?) {
    @JvmField var finished = false
}

class AnimationFinishedLambda(private val entry: FadeEntry, private val kind: Int) : () -> Unit {
    override fun invoke() {
        entry.finished = true
    }
}

class AnimateOpacityEffect(
    private val animatable: AnimatableValue, private val visible: Boolean, private val spec: TweenAnimationSpec,
    private val onFinished: () -> Unit, private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(if (visible) 1f else 0f, spec)
        onFinished()
    }
}

class AnimateScaleEffect(
    private val animatable: AnimatableValue, private val visible: Boolean, private val spec: TweenAnimationSpec, private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(if (visible) 1f else 0.8f, spec)
    }
}

/** The container's semantics: [kind] 1 marks it a live region of [liveRegion] politeness. */
class SwitchingSemanticsLambda(private val kind: Int, private val liveRegion: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver["LiveRegion"] = liveRegion
    }
}
