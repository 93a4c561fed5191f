// Stand-in for an animated alpha value.
package animation

import androidx.compose.runtime.State

class AnimatedAlpha(val alpha: State<*>)
