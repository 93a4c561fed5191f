// Stand-in for AndroidX core's bundleOf (under the name the code uses): strings, parcelables and serializables.
package bundles

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object FormFieldComposables {
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle().apply {
        for ((key, value) in pairs) when (value) {
            null -> putString(key, null)
            is String -> putString(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.name} for key \"$key\"")
        }
    }
}
