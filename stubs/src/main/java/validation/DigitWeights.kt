// Stand-in for the bank-routing-number checksum weights (3, 7, 1 repeating).
package validation

object DigitWeights {
    private val weights = intArrayOf(3, 7, 1)

    fun weight(index: Int): Int = weights[index % 3]
}
