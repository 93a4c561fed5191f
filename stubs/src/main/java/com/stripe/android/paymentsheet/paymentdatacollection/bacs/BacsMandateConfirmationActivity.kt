// Stand-in for the payment SDK's BACS mandate activity: [c] is its view model.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs

import android.app.Activity
import bacs.BacsViewModel

class BacsMandateConfirmationActivity : Activity() {
    @JvmField val c: Lazy<BacsViewModel> = lazy { BacsViewModel() }
}
