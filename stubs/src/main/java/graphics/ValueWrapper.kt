// Stand-in for Compose's Color value class; convert turns a packed colour into another colour space.
package graphics

import colors.ColorModel
import colors.ColorModels
import kotlin.math.pow

class ValueWrapper(@JvmField val value: Long) {
    companion object {
        /** Oklab to sRGB (gamma encoded, clamped); a colour already in the target space is returned as it is. */
        @JvmStatic
        fun convert(value: Long, target: ColorModel): Long {
            val source = ColorModels.byId((value and 0x3f).toInt())
            if (source === target) return value
            val l = ValueOps.component(value, 0)
            val a = ValueOps.component(value, 1)
            val b = ValueOps.component(value, 2)
            val l1 = (l + 0.3963378f * a + 0.2158038f * b).pow(3)
            val m1 = (l - 0.1055613f * a - 0.0638542f * b).pow(3)
            val s1 = (l - 0.0894842f * a - 1.2914855f * b).pow(3)
            fun encode(c: Float): Float {
                val v = c.coerceIn(0f, 1f)
                return if (v <= 0.0031308f) 12.92f * v else 1.055f * v.pow(1f / 2.4f) - 0.055f
            }
            return ValueOps.pack(
                encode(4.0767417f * l1 - 3.3077116f * m1 + 0.2309699f * s1),
                encode(-1.268438f * l1 + 2.6097574f * m1 - 0.3413194f * s1),
                encode(-0.0041961f * l1 - 0.7034186f * m1 + 1.7076147f * s1),
                ValueOps.alpha(value), target
            )
        }
    }
}
