// Stand-in for the bank-connection SDK's partner-auth view model, its logger and the state properties it observes (obfuscated d_2, n_2).
package com.stripe.android.financialconnections.features.partnerauth

import mavericks.state.MavericksViewModel

class AuthLogger {
    @JvmField val messages = ArrayList<String>()

    fun b(message: String) {
        messages.add(message)
    }
}

class PartnerAuthViewModel(initial: SharedPartnerAuthState) : MavericksViewModel<SharedPartnerAuthState>(initial) {
    @JvmField val r = AuthLogger()
    @JvmField val sessions = ArrayList<Any?>()
    @JvmField var created = 0
}

object d_2 {
    @JvmField val a = SharedPartnerAuthState::payload
}

object n_2 {
    @JvmField val a = SharedPartnerAuthState::payload
}
