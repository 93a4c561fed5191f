// Stand-in for the Compose integer offset helpers: x in the high 32 bits, y in the low.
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
}
