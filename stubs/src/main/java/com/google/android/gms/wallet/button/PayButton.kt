// Stand-in for Play services' wallet pay button view.
package com.google.android.gms.wallet.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PayButton(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
