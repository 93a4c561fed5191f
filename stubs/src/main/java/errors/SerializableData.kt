// Stand-in for the payment SDK's serializable error data that payments.PaymentFailure carries.
package errors

import java.io.Serializable

data class SerializableData(val code: String?, val message: String?) : Serializable
