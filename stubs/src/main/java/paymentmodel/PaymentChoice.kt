// Stand-in for the payment SDK's payment option.
package paymentmodel

class PaymentChoice(val label: String)
