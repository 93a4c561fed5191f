// Stand-in for the payment SDK's 3DS2 challenge views.
package com.stripe.android.stripe3ds2.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Bare layouts here, while the SDK's zone views inflate their own children.
 */
class BrandZoneView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

class ChallengeZoneView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

class ThreeDS2Button(context: Context, attrs: AttributeSet? = null) : Button(context, attrs)

class ThreeDS2HeaderTextView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)

class ThreeDS2TextView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
