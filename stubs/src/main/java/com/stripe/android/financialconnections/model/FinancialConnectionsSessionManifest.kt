// Stand-in for the bank-connection session manifest: its panes.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest {
    enum class Pane { INSTITUTION_PICKER, RESET, ACCOUNT_PICKER, ATTACH_LINKED_PAYMENT_ACCOUNT }
}
