// Stand-in for Compose's animation progress: the current value and the velocity vector.
package animation

import androidx.compose.runtime.State

class AnimationProgress(val valueState: State<*>, val velocityVector: Any?)

/** Converts values to and from the animation vectors. */
class ValueConverter(val convertToVector: Function1<Any?, Any?>, val convertFromVector: Function1<Any?, Any?>)
