// Stand-in for the manual-entry pane's obfuscated submit step and the state property it sets.
package ma

import com.stripe.android.financialconnections.features.PaneStep
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel

class t_2(vm: ManualEntryViewModel, continuation: Any?) : PaneStep(vm.calls, "submitManualEntry")

object i_2 {
    @JvmField
    val c = "linkPaymentAccount"
}
