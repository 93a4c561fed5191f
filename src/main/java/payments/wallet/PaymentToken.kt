package payments.wallet

data class PaymentToken(val id: String?, val wallet: Wallet?) {
    /** [type] is the wallet that tokenized the card. */
    data class Wallet(val type: String?)
}
