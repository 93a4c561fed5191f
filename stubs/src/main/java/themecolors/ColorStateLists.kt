// Stand-in for AndroidX's colour-state-list lookup by resource id.
package themecolors

import android.content.Context
import android.content.res.ColorStateList

object ColorStateLists {
    @JvmStatic
    fun get(context: Context, resId: Int): ColorStateList? = context.getColorStateList(resId)
}
