// Stand-in for the payment SDK's customer sheet activity and its view model: the view state and the back stack of screens.
package com.stripe.android.customersheet

import android.app.Activity
import customer.PaymentState
import flows.FlowState
import kotlinx.coroutines.flow.MutableStateFlow

class CustomerSheetViewState(val source: Any?)

class CustomerSheetViewModel(current: PaymentState, backStack: List<PaymentState>) {
    val viewState = CustomerSheetViewState(FlowState(current))
    val backStack = MutableStateFlow(backStack)
}

open class CustomerSheetActivity : Activity() {
    lateinit var model: CustomerSheetViewModel

    fun viewModel(): CustomerSheetViewModel = model
}
