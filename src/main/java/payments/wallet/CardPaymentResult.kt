package payments.wallet

data class CardPaymentResult(val type: CardType, val card: CardInfo, val paymentRequest: PaymentRequest? = null)
