// Stand-in for the Compose geometry Offset value (two floats packed in a Long).
package geometry

import distance.DistanceUtils

class PackedOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun getY(packed: Long): Float = Float.fromBits(packed.toInt())

        @JvmStatic
        fun add(a: Long, b: Long): Long = DistanceUtils.packOffset(getX(a) + getX(b), getY(a) + getY(b))

        /** Compose's Offset.Unspecified: both coordinates NaN. */
        const val UNSPECIFIED: Long = 0x7fc000007fc00000L

        @JvmStatic
        fun combine(a: Long, b: Long): Long = add(a, b)
    }

    val packed: Long
        get() = packedValue
}
