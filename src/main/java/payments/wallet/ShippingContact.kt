/*
 * A shipping address with a name and a phone number, all nullable.
 */
package payments.wallet

data class ShippingContact(val address: PostalAddress?, val name: String?, val phone: String?)
