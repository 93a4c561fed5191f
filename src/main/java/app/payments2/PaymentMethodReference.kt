package app.payments2

// A saved payment method, named by its id.
data class PaymentMethodReference(val id: String)
