// Stand-in for the payment SDK's account-range lookup: holds the range found for the number typed so far.
package payment

class CardRangeSource(var range: AccountRange? = null) {
    fun current(): AccountRange? = range
}
