// Stand-in for the bank-connection SDK's account-picker state and view model.
package com.stripe.android.financialconnections.features.accountpicker

import kotlinx.coroutines.CoroutineScope
import statestore.Async

data class AccountPickerState(private val payload: Async, private val selectedIds: Set<String>) {
    fun d(): Async = payload

    fun f(): Set<String> = selectedIds
}

class AccountPickerLogger {
    val errors = ArrayList<String>()

    fun a(message: String, t: Throwable?) {
        errors.add(message)
    }
}

class AccountPickerViewModel(var state: AccountPickerState, @JvmField val b: CoroutineScope) {
    @JvmField val j = AccountPickerLogger()
    var submitted: Set<String>? = null

    fun d(reducer: (AccountPickerState) -> AccountPickerState) {
        state = reducer(state)
    }

    @JvmField val i = ya.NavigationManager()
    @JvmField val calls = ArrayList<Any?>()

    /** Handles a view action. */
    fun e(action: Any?) {
        calls.add(action)
    }

    companion object {
        /** This view model's pane. */
        @JvmField
        val l = com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane.ACCOUNT_PICKER
    }
}
