// Stand-in for the payment SDK's Google Pay request data: amount and currency.
package payment

data class PaymentData(val amount: Long, val currencyCode: String)
