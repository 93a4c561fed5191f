// Stand-in for Compose focus: a focus host holding its state, whose mode 1 means focus is not allowed.
package focusstate

import androidx.compose.runtime.State

interface FocusHost

interface FocusHolder {
    val state: State<*>
}

data class FocusState(val mode: Int)
