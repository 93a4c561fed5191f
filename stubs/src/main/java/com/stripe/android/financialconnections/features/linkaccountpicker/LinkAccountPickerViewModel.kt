// Stand-in for the bank-connection link-account-picker view model and its connect step.
package com.stripe.android.financialconnections.features.linkaccountpicker

import com.stripe.android.financialconnections.features.PaneStep
import com.stripe.android.financialconnections.features.PaneViewModel
import kotlinx.coroutines.CoroutineScope

class LinkAccountPickerViewModel(scope: CoroutineScope) : PaneViewModel(scope)

class d_2(viewModel: LinkAccountPickerViewModel, continuation: Any?) : PaneStep(viewModel.calls, "connectAccount")
