/*
 * A card's token id and its tags, which a card payment result reports as product usage.
 */
package payments.wallet

data class CardInfo(val tokenId: String, val tags: Set<String>)
