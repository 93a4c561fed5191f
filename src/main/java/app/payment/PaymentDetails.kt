package app.payment

/** What is being paid: amount in minor units and currency. */
data class PaymentDetails(val amount: Long, val currency: String)
