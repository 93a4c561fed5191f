// Stand-in for the bank-connection sheet's state: the argument the sheet was opened with.
package com.stripe.android.financialconnections.presentation

import com.airbnb.mvrx.MavericksState

data class FinancialConnectionsSheetNativeState(val argument: Any? = null) : MavericksState
