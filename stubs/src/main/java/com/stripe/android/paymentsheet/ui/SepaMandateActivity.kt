// Stand-in for the payment SDK's SEPA mandate activity: a plain activity that the mandate screen finishes with a result.
package com.stripe.android.paymentsheet.ui

import android.app.Activity

open class SepaMandateActivity : Activity()
