// Stand-in for the payment SDK's checkbox controller.
package toggles

import stateflow.UpdatableStateFlow

class CheckedController(initial: Boolean) : ToggleController {
    val checkedFlow = UpdatableStateFlow(initial)

    override val checked: stateflow.UpdatableStateFlow<Boolean> get() = checkedFlow
}
