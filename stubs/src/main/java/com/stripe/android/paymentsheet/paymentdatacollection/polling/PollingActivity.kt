// Stand-in for the payment sheet's polling activity: its view model.
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import android.app.Activity

class PollingActivity : Activity() {
    @JvmField
    val d: Lazy<Ab.L_2> = lazy { Ab.L_2() }
}
