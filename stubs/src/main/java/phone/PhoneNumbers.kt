// Stand-in for the payment SDK's phone-number formatter, country table and field state.
package phone

class CountryMetadata(val prefix: String, val regionCode: String)

/** Keeps the digits after the country's prefix and puts the prefix in front. */
class PhoneNumberFormatter(private val metadata: CountryMetadata) {
    fun prefix(): String = metadata.prefix

    fun countryCode(): String = metadata.regionCode

    fun format(input: String): String = metadata.prefix + input.filter { it.isDigit() }

    companion object {
        /** Keyed by region code. */
        val allCountries: Map<String, CountryMetadata> = listOf(
            CountryMetadata("+1", "US"),
            CountryMetadata("+1", "CA"),
            CountryMetadata("+44", "GB"),
            CountryMetadata("+33", "FR"),
            CountryMetadata("+49", "DE"),
            CountryMetadata("+353", "IE"),
        ).associateBy { it.regionCode }
    }
}

data class PhoneNumberState(val value: String, val countryCode: String?, val isComplete: Boolean, val mask: Int)
