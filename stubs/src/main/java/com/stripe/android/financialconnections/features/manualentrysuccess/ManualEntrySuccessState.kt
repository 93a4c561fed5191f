// Stand-in for the bank-connection SDK's manual-entry success state.
package com.stripe.android.financialconnections.features.manualentrysuccess

import com.airbnb.mvrx.MavericksState

data class ManualEntrySuccessState(val payload: Any?) : MavericksState
