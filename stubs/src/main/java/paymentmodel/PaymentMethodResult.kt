// Stand-in for the payment SDK's created payment method.
package paymentmodel

import java.io.Serializable

data class PaymentMethodResult(val id: String?) : Serializable
