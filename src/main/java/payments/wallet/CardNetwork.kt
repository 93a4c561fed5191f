package payments.wallet

/** A card network; parcels carry it by name. */
enum class CardNetwork { Visa, Mastercard, AmericanExpress, Discover, CartesBancaires }
