// Stand-in for Compose's obfuscated constraints: min/max width and height, 16 bits each in one Long (0xFFFF is unbounded).
package V0

class a_2(@JvmField val a: Long) {
    companion object {
        private const val INFINITY = 0xFFFF

        private fun part(value: Long, shift: Int): Int =
            ((value shr shift) and 0xFFFF).toInt().let { if (it == INFINITY) Int.MAX_VALUE else it }

        @JvmStatic
        fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            fun bits(v: Int): Long = (if (v == Int.MAX_VALUE) INFINITY else v.coerceIn(0, INFINITY - 1)).toLong()
            return bits(minWidth) or (bits(maxWidth) shl 16) or (bits(minHeight) shl 32) or (bits(maxHeight) shl 48)
        }

        @JvmStatic fun j(value: Long): Int = part(value, 0)
        @JvmStatic fun h(value: Long): Int = part(value, 16)
        @JvmStatic fun i(value: Long): Int = part(value, 32)
        @JvmStatic fun g(value: Long): Int = part(value, 48)

        /** Copy: a set bit in [defaults] (1, 2, 4, 8) keeps that bound of [value]. */
        @JvmStatic
        fun a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long = b(
            if (defaults and 1 != 0) j(value) else minWidth,
            if (defaults and 2 != 0) h(value) else maxWidth,
            if (defaults and 4 != 0) i(value) else minHeight,
            if (defaults and 8 != 0) g(value) else maxHeight,
        )
    }
}
