// Stand-in for the payment SDK's payment-option callback.
package elements

import paymentmodel.PaymentChoice

fun interface ChoiceCallback {
    fun invoke(choice: PaymentChoice)
}
