// Stand-in for the payment SDK's country field: O0 is its item layout, with the chosen code and error text.
package com.stripe.android.view

import android.content.Context
import android.widget.FrameLayout

class CountryTextInputLayout(context: Context) : FrameLayout(context) {
    @JvmField var O0: Int = android.R.layout.simple_list_item_1
    var selectedCountryCode: String? = null
    var error: CharSequence? = null
    var isErrorEnabled: Boolean = false

    /** Inflated from a layout: takes the id the layout gives it. */
    constructor(context: Context, attrs: android.util.AttributeSet?) : this(context) {
        id = attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", NO_ID) ?: NO_ID
    }
}
