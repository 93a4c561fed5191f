// Stand-in for the payment SDK's primary button view: its label; a applies the style's corner and the background colour.
package com.stripe.android.paymentsheet.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import theme.PrimaryButtonStyle

class PrimaryButton(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField var style: PrimaryButtonStyle? = null
    @JvmField var label: String? = null

    fun a(style: PrimaryButtonStyle, color: ColorStateList?) {
        this.style = style
        backgroundTintList = color
    }
}
