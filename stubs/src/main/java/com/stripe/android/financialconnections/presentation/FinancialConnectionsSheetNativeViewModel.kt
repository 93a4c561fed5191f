// Stand-in for the bank-connection sheet's host view model: keeps the pane it was asked to show.
package com.stripe.android.financialconnections.presentation

import androidx.lifecycle.ViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

open class FinancialConnectionsSheetNativeViewModel : ViewModel() {
    @JvmField
    val panes = ArrayList<FinancialConnectionsSessionManifest.Pane>()

    /** Navigates to [pane]. */
    fun k(pane: FinancialConnectionsSessionManifest.Pane) {
        panes.add(pane)
    }
}
