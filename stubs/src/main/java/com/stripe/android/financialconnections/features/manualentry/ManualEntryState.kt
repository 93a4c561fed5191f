// Stand-in for the payment SDK's manual bank-entry screen state: the typed numbers and their errors.
package com.stripe.android.financialconnections.features.manualentry

data class ManualEntryState(
    val payload: Any? = null,
    val routing: String? = null,
    val account: String? = null,
    val accountConfirm: String? = null,
    val routingError: Int? = null,
    val accountError: Int? = null,
    val accountConfirmError: Int? = null,
) {
    /** The account number typed. */
    fun b(): String? = account
}
