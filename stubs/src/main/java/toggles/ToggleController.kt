// Stand-in for a controller whose checked state a checkbox toggles.
package toggles

interface ToggleController {
    val checked: stateflow.UpdatableStateFlow<Boolean>
}
