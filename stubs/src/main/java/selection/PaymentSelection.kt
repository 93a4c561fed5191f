// Stand-in for the payment SDK's payment selections: a saved method or the wallet.
package selection

open class PaymentSelection

class PaymentMethodType(val code: String)

class SavedPaymentMethod(val id: String?, val type: PaymentMethodType?)

class SavedSelection(val paymentMethod: SavedPaymentMethod) : PaymentSelection()

object GooglePaySelection : PaymentSelection()
