// Stand-in for the payment SDK's address element activity.
package com.stripe.android.paymentsheet.addresselement

import android.app.Activity

class AddressElementActivity : Activity()
