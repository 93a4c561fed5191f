package payments.wallet

/** A card network; parcels carry it by name. */
enum class FiveBlobData { Visa, Mastercard, AmericanExpress, Discover, CartesBancaires }
