// Stand-in for the bank-connection reset pane's state: the async payload of the reset call.
package com.stripe.android.financialconnections.features.reset

import S3.b_2
import com.airbnb.mvrx.MavericksState

data class ResetState(val payload: b_2 = mavericks.state.InitialState) : MavericksState {
    /** A copy holding [result] as the payload. */
    fun a(result: b_2): ResetState = copy(payload = result)
}
