// Stand-in for the payment SDK's Link selection and configuration; Selection is its payment selection.
package selection

typealias Selection = PaymentSelection

object LinkSelection : PaymentSelection()

class LinkConfig
