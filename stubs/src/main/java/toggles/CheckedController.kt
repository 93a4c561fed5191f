// Stand-in for the payment SDK's checkbox controller.
package toggles

import stateflow.UpdatableStateFlow

class CheckedController(initial: Boolean) {
    val checkedFlow = UpdatableStateFlow(initial)

    val checked: stateflow.UpdatableStateFlow<Boolean> get() = checkedFlow
}
