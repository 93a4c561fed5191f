// Stand-in for the payment SDK's payment-option callback.
package options

fun interface PaymentOptionCallbacks {
    fun invoke()
}
