// Stand-in for the payment SDK's shipping-info form view and its text field.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

class ShippingInfoWidget(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

class StripeEditText(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)
