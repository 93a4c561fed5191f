// Stand-in for the bank-connection SDK's manual entry state.
package com.stripe.android.financialconnections.features.manualentry

data class ManualEntryState(val routing: String? = null, val accountError: Int? = null)
