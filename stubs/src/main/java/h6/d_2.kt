// Stand-in for obfuscated helpers: the reset-pane content composable (records a node) and packing an offset.
package h6

import androidx.compose.runtime.Composer

object d_2 {
    @JvmStatic
    fun f(changed: Int, composer: Composer) {
        composer.emit("ResetContent", {}, null)
    }

    /** Packs x and y as float bits. */
    @JvmStatic
    fun b(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
