// Stand-in for the bank-connection manual-entry view model.
package com.stripe.android.financialconnections.features.manualentry

import com.stripe.android.financialconnections.features.PaneViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ManualEntryViewModel(scope: CoroutineScope = MainScope()) : PaneViewModel(scope) {
    companion object
}
