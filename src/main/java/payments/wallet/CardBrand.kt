package payments.wallet

import app.host.R

/** A card brand in the wallet: its code and its icon. */
enum class CardBrand(val code: String, val icon: Int) {
    Visa("visa", R.drawable.issue3_card_visa),
    MasterCard("mastercard", R.drawable.issue3_card_mastercard),
    AmericanExpress("amex", R.drawable.issue3_card_amex),
    Unknown("unknown", R.drawable.issue3_card_unknown),
}
