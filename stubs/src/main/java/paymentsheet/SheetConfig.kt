// Stand-in for the payment SDK's sheet configuration as the Google Pay launch uses it: where launched requests go.
package paymentsheet

import payment.PaymentData

class SheetConfig(@JvmField val merchantName: String) {
    @JvmField val launched = ArrayList<PaymentData>()
}
