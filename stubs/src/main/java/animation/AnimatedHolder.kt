// Stand-in for an animated alpha holder.
package animation

import androidx.compose.runtime.State

class AnimatedHolder(@JvmField val alpha: State<*>)
