// Stand-in for the payment SDK's 3DS2 transaction activity: an activity with a lifecycle, which the challenge completes.
package com.stripe.android.payments.core.authentication.threeds2

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

open class Stripe3ds2TransactionActivity : Activity(), LifecycleOwner {
    private val owner = androidx.fragment.app.Z_2()

    override val lifecycle: Lifecycle
        get() = owner.lifecycle
}
