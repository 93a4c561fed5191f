// Stand-in for the bank-connection SDK's networking link verification state.
package com.stripe.android.financialconnections.features.networkinglinkverification

data class NetworkingLinkVerificationState(val payload: Any? = null) {
    /** The verification payload as an async value. */
    fun c(): Any? = payload

    /** The state the verification body shows. */
    fun b(): NetworkingLinkVerificationState = this
}
