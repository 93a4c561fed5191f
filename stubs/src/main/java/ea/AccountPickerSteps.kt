// Stand-in for the account picker's obfuscated steps, actions and the state property its submit sets.
package ea

import com.stripe.android.financialconnections.features.PaneStep
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel

class A_2(vm: AccountPickerViewModel, continuation: Any?) : PaneStep(vm.calls, "submitAccounts")

class w_2(vm: AccountPickerViewModel, continuation: Any?) : PaneStep(vm.calls, "loadAccounts")

class o_2(vm: AccountPickerViewModel, continuation: Any?) : PaneStep(vm.calls, "selectAnotherBank")

/** A view action: kind 1 selects all accounts, kind 0 deselects them. */
data class z_2(val vm: AccountPickerViewModel, val kind: Int)

object i_2 {
    /** Clears the selection. */
    @JvmField
    val f: (AccountPickerState) -> AccountPickerState = { it.copy(selectedIds = emptySet()) }
}

object p_2 {
    @JvmField
    val b = "selectAnotherBank"
}
