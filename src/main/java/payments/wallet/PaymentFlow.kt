package payments.wallet

/** Which kind of intent a payment result came from. */
enum class PaymentFlow { PaymentIntent, SetupIntent }
