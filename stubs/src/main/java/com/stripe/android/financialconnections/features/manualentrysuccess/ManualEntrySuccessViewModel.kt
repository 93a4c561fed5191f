// Stand-in for the bank-connection manual-entry-success view model.
package com.stripe.android.financialconnections.features.manualentrysuccess

import com.stripe.android.financialconnections.features.PaneViewModel
import kotlinx.coroutines.CoroutineScope

class ManualEntrySuccessViewModel(scope: CoroutineScope) : PaneViewModel(scope)
