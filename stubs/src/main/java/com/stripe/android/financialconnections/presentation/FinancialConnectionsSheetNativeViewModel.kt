// Stand-in for the bank-connection sheet's host view model: keeps the pane it was asked to show.
package com.stripe.android.financialconnections.presentation

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import mavericks.state.MavericksViewModel

open class FinancialConnectionsSheetNativeViewModel(initialState: FinancialConnectionsSheetNativeState) :
    MavericksViewModel<FinancialConnectionsSheetNativeState>(initialState) {
    @JvmField
    val panes = ArrayList<FinancialConnectionsSessionManifest.Pane>()

    /** Navigates to [pane]. */
    fun k(pane: FinancialConnectionsSessionManifest.Pane) {
        panes.add(pane)
    }

    @JvmField
    val actions = ArrayList<Any?>()

    /** Handles a sheet action, such as a close request. */
    fun d(action: Any?) {
        actions.add(action)
    }
}

object g_2 {
    /** The close request. */
    @JvmField
    val a = "close"
}
