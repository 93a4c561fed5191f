// Stand-in for a state flow a composable collects: its current value, observable by the composition.
package flows

import runtime.MutableState

open class StateSource(initial: Any?) : MutableState(initial)
