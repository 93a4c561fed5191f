// Stand-in for the bank-connection SDK's account entry.
package com.stripe.android.financialconnections.model

data class AccountEntry(val id: String)
