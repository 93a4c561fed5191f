// Stand-in for the institution picker's obfuscated actions and search step.
package ja

import com.stripe.android.financialconnections.features.PaneStep
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel

object d_2 {
    @JvmField val e = "scrollToTop"
    @JvmField val f = "searchCancelled"
}

class z_2(vm: InstitutionPickerViewModel, continuation: Any?) : PaneStep(vm.calls, "searchInstitutions")
