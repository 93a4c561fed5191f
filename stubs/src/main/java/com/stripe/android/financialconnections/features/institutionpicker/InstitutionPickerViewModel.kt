// Stand-in for the bank-connection institution-picker view model.
package com.stripe.android.financialconnections.features.institutionpicker

import com.stripe.android.financialconnections.features.PaneViewModel
import kotlinx.coroutines.CoroutineScope

class InstitutionPickerViewModel(scope: CoroutineScope) : PaneViewModel(scope) {
    @JvmField val k = ya.NavigationManager()
}
