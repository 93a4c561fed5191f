package app.graphics

/**
 * A colour packed in a Long: for sRGB colours the ARGB int sits in the high 32 bits.
 */
class ColorValue(val packedValue: Long) {
    override fun toString(): String = describe(packedValue)

    override fun equals(other: Any?): Boolean = other is ColorValue && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        /** The colour's components from 0 to 1, red, green, blue, then alpha. */
        @JvmStatic
        fun describe(value: Long): String {
            val argb = (value ushr 32).toInt()
            fun part(shift: Int) = ((argb ushr shift) and 0xff) / 255f
            return "Color(${part(16)}, ${part(8)}, ${part(0)}, ${part(24)}, sRGB IEC61966-2.1)"
        }

        fun box(packedValue: Long) = ColorValue(packedValue)
    }
}
