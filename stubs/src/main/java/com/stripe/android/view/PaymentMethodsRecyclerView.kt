// Stand-in for the payment SDK's saved payment-methods list widget: a plain view group.
package com.stripe.android.view

import android.content.Context
import android.widget.FrameLayout

open class PaymentMethodsRecyclerView(context: Context) : FrameLayout(context)
