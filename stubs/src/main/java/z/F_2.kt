// Stand-in for the Compose transition animation: its current value as a state.
package z

import androidx.compose.runtime.State

class F_2(@JvmField val d: State<*>)
