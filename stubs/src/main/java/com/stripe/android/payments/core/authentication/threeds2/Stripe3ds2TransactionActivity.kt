// Stand-in for the payment SDK's 3DS2 transaction activity: a plain activity the challenge completes.
package com.stripe.android.payments.core.authentication.threeds2

import android.app.Activity

open class Stripe3ds2TransactionActivity : Activity()
