// Stand-in for the Compose dp offset helpers: x in the high 32 bits, y in the low, both as float bits.
package V0

object f_2 {
    @JvmStatic
    fun a(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    @JvmStatic
    fun b(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())

    @JvmStatic
    fun c(packed: Long): String = "(${a(packed)}.dp, ${b(packed)}.dp)"
}
