// Stand-in for the payment SDK's card-number field model: the current account range and the preferred brands.
package payment

import cards.CardBrand

class CardNumberFieldModel(
    val cardRangeSource: CardRangeSource = CardRangeSource(),
    val preferredBrands: List<CardBrand> = emptyList()
)
