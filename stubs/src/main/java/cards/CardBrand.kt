// Stand-in for the payment SDK's card brands: number prefixes, number and CVC lengths.
package cards

enum class CardBrand(private val prefixes: List<String>, private val panLength: Int, private val cvc: Int) {
    Visa(listOf("4"), 16, 3),
    MasterCard(listOf("51", "52", "53", "54", "55", "22", "23", "24", "25", "26", "27"), 16, 3),
    AmericanExpress(listOf("34", "37"), 15, 4),
    Unknown(emptyList(), -1, 3);

    fun cvcLength(): Int = cvc

    /** The number length this brand expects for [number], or -1 when the number is not this brand's. */
    fun lengthFor(number: String): Int =
        if (prefixes.any { number.startsWith(it) }) panLength else -1
}
