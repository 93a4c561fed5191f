// Stand-in for Compose's enter/exit transition settings and visibility phases.
package transitions

import androidx.compose.runtime.State

enum class VisibilityPhase { PreEnter, Visible, PostExit }

class AnimationSettings(@JvmField val spec: Any)

object Defaults {
    @JvmField val spec: Any = "spring"
}

class TransitionSpecs(@JvmField val enter: State<*>, @JvmField val exit: State<*>)
