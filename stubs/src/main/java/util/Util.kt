// Stand-in for the media player's Util helpers.
package util

import android.os.Build
import android.os.Handler
import android.os.Looper

object Util {
    @JvmField
    val SDK_INT = Build.VERSION.SDK_INT

    @JvmStatic
    fun createHandler(callback: Handler.Callback): Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper(), callback)

    /**
     * Multiplies every value, unlike the media library, which passes C.TIME_UNSET through
     * unchanged.
     */
    @JvmStatic
    fun msToUs(timeMs: Long): Long = timeMs * 1000
}
