// Stand-in for the address element's obfuscated view model and its go-to-autocomplete step.
package nb

import androidx.lifecycle.ViewModel
import com.stripe.android.financialconnections.features.PaneStep

class L_2 : ViewModel(), toggles.ToggleController {
    @JvmField
    val calls = ArrayList<Any?>()

    /** The address entered so far, and whether to save it. */
    @JvmField
    val b = AddressState(null)

    override val checked = stateflow.UpdatableStateFlow(false)
}

class AddressState(@JvmField var b: AddressDetails?)

class AddressDetails(@JvmField val e: AddressName?)

class AddressName(@JvmField val b: String?)

class K_2(vm: L_2, continuation: Any?) : PaneStep(vm.calls, "navigateToAutocompleteScreen")
