// Stand-in for the social-login SDK's bundle date reader.
package platform

import android.os.Bundle
import java.util.Date

object BundleDates {
    /** Reads seconds since the epoch (a number or a numeric string); anything else gives the default. */
    @JvmStatic
    fun readDate(bundle: Bundle, key: String, default: Date): Date {
        val value = bundle.get(key)
        val seconds = (value as? Number)?.toLong() ?: (value as? String)?.toLongOrNull() ?: return default
        return Date(seconds * 1000)
    }
}
