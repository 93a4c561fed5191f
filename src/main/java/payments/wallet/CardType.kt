/*
 * Card types. Card is the only one, and its lower-cased name gives a result's type code.
 */
package payments.wallet

enum class CardType {
    Card
}
