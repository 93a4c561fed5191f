// Stand-in for the address element's obfuscated view model and its go-to-autocomplete step.
package nb

import androidx.lifecycle.ViewModel
import com.stripe.android.financialconnections.features.PaneStep

class L_2 : ViewModel() {
    @JvmField
    val calls = ArrayList<Any?>()
}

class K_2(vm: L_2, continuation: Any?) : PaneStep(vm.calls, "navigateToAutocompleteScreen")
