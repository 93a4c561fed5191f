// Stand-in for the payment SDK's native bank-connection sheet state.
package com.stripe.android.financialconnections.presentation

data class FinancialConnectionsSheetNativeState(val webAuthFlowOpen: Boolean = false)
