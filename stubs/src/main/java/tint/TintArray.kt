// Stand-in for AndroidX's TintTypedArray.
package tint

import android.content.res.ColorStateList
import android.content.res.TypedArray

class TintArray(val typedArray: TypedArray) {
    /**
     * Reads the typed array directly, unlike AndroidX's TintTypedArray, which loads a colour
     * resource id through AppCompatResources.
     */
    fun getColorStateList(index: Int): ColorStateList? = typedArray.getColorStateList(index)
}
