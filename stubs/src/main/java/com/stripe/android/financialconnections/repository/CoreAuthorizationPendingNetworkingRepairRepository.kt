// Stand-in for the payment SDK's repository of a pending networking repair and its state.
package com.stripe.android.financialconnections.repository

class CoreAuthorizationPendingNetworkingRepairRepository {
    data class State(val coreAuthorization: String? = null) {
        fun a(coreAuthorization: String): State = copy(coreAuthorization = coreAuthorization)
    }
}
