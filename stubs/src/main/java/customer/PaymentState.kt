// Stand-in for the payment SDK's customer-sheet screens: a screen state, and the bank-account form screen.
package customer

interface PaymentState

data class BoolData(val paymentMethodCode: String, val bankAccountResult: Any?, val confirmDismiss: Boolean = false) : PaymentState
