/*
 * Address, email, name and phone that may accompany a card payment result, each nullable.
 */
package payments.wallet

data class PaymentRequest(val address: PostalAddress?, val email: String?, val name: String?, val phone: String?)
