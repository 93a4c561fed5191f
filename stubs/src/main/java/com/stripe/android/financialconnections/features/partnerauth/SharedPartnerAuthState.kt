// Stand-in for the bank-connection partner-auth state.
package com.stripe.android.financialconnections.features.partnerauth

class SharedPartnerAuthState(@JvmField val activeAuthSession: String?) : com.airbnb.mvrx.MavericksState {
    // The auth session call's progress.
    @JvmField var payload: Any? = null

    fun b(): String? = activeAuthSession

    /** Back is allowed while no auth session is active. */
    fun allowsBackNavigation(): Boolean = activeAuthSession == null
}
