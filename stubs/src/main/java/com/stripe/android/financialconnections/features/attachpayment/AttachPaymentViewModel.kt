// Stand-in for the bank-connection attach-payment view model: its navigation and pane.
package com.stripe.android.financialconnections.features.attachpayment

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

class AttachPaymentViewModel {
    @JvmField val j = ya.NavigationManager()

    companion object {
        @JvmField
        val n = FinancialConnectionsSessionManifest.Pane.ATTACH_LINKED_PAYMENT_ACCOUNT
    }
}
