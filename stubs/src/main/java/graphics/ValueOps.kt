// Stand-in for Compose's packed colour: three 16-bit half-float components, 10-bit alpha and a 6-bit colour-space id.
package graphics

import android.util.Half
import colors.ColorModel

object ValueOps {
    @JvmStatic
    fun pack(x: Float, y: Float, z: Float, alpha: Float, model: ColorModel): Long =
        (Half.toHalf(x).toLong() and 0xffff shl 48) or (Half.toHalf(y).toLong() and 0xffff shl 32) or
            (Half.toHalf(z).toLong() and 0xffff shl 16) or ((alpha.coerceIn(0f, 1f) * 1023f + 0.5f).toLong() shl 6) or
            model.id.toLong()

    @JvmStatic
    fun component(value: Long, index: Int): Float = Half.toFloat((value ushr (48 - 16 * index) and 0xffff).toInt().toShort())

    @JvmStatic
    fun alpha(value: Long): Float = (value ushr 6 and 0x3ff).toFloat() / 1023f

    /** A transform origin: the two fractions' bits packed, x high. */
    @JvmStatic
    fun pivot(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
