// Stand-in for the payment SDK's shipping-method and card-brand views.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SelectShippingMethodWidget(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class CardBrandView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
