// Stand-in for the payment SDK's fragments that hold the primary button of the payment-options and payment sheets.
package com.stripe.android.paymentsheet.ui

import androidx.fragment.app.Fragment

class PaymentOptionsPrimaryButtonContainerFragment : Fragment()

class PaymentSheetPrimaryButtonContainerFragment : Fragment() {
    /** The primary button state last handed to the fragment. */
    @JvmField var buttonState: Any? = null
}
