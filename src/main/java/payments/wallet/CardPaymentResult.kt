package payments.wallet

data class CardPaymentResult(val type: CardType, val card: CardInfo, val paymentRequest: PaymentRequest? = null) {
    /** The card's tags, reported as the payment method's product usage. */
    fun productUsageTokens(): Set<String> = card.tags

    val typeCode: String
        get() = type.name.lowercase()
}
