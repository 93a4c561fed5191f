/*
 * A postal address whose parts are nullable strings.
 */
package payments.wallet

data class PostalAddress(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?
)
