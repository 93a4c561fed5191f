package payments.wallet

import app.host.R

/** A card brand in the wallet: its code and its icon. */
enum class CardBrand(val code: String, val icon: Int) {
    Visa("visa", R.drawable.card_visa),
    MasterCard("mastercard", R.drawable.card_mastercard),
    AmericanExpress("amex", R.drawable.card_amex),
    Unknown("unknown", R.drawable.card_unknown),
}
