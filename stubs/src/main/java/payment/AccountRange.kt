// Stand-in for the payment SDK's account range: the card-number length of the range.
package payment

data class AccountRange(val panLength: Int)
