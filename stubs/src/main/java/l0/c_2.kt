// Stand-in for the Compose pointer offset: x and y packed as float bits.
package l0

class c_2(@JvmField val a: Long) {
    companion object {
        /** The zero offset. */
        @JvmField val c = 0L

        /** The unspecified offset (both coordinates NaN). */
        @JvmField val e = 0x7fc000007fc00000L

        /** The x of a packed offset. */
        @JvmStatic fun d(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

        /** The y of a packed offset. */
        @JvmStatic fun e(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
    }
}
