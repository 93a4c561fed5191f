/*
 * Payment token, billing address, contact fields and shipping contact, each of which may be null.
 */
package payments.wallet

data class PaymentData(
    val paymentToken: PaymentToken?,
    val billingAddress: PostalAddress?,
    val name: String?,
    val email: String?,
    val phone: String?,
    val shippingContact: ShippingContact?
)
