// Stand-in for the Compose colour constants.
package m0

object s_2 {
    @JvmField
    val c: Long = 0xFF000000

    /** The colour with its alpha set (colours packed as ARGB in the high 32 bits). */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = (color and (0xFFL shl 56).inv()) or ((alpha * 255f + 0.5f).toLong() shl 56)
}
