// Stand-in for the payment SDK's theme colours read from the context's theme: b accent, c control, e text.
package com.stripe.android.view

import android.content.Context
import android.util.TypedValue

class x1_2(context: Context) {
    @JvmField val b: Int = themeColor(context, android.R.attr.colorAccent)
    @JvmField val c: Int = themeColor(context, android.R.attr.colorControlNormal)
    @JvmField val e: Int = themeColor(context, android.R.attr.textColorSecondary)

    private fun themeColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }
}
