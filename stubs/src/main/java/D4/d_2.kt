// Stand-in for the Compose integer offset helpers (x in the high 32 bits, y in the low) and the API connection error.
package D4

import androidx.compose.runtime.Composer

object d_2 {
    @JvmStatic
    fun f(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    /** Two-slot row: records a "row" node holding what both slots emit. */
    @JvmStatic
    fun e(first: c0.o_2?, second: c0.o_2?, composer: Composer, changed: Int) {
        composer.emit("row", {}) {
            first?.invoke(composer, 0)
            second?.invoke(composer, 0)
        }
    }

    /** An I/O failure of a request to [url]. */
    @JvmStatic
    fun E(url: String, cause: java.io.IOException): Throwable = java.io.IOException("IOException during API request to $url: ${cause.message}", cause)
}
