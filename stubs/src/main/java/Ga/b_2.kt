// Stand-in for the Compose theme colors: h is the content (icon) color.
package Ga

class b_2(@JvmField val h: Long) {
    // o and g colour the two themed text buttons (primary and error).
    @JvmField val o: Long = 0xFF1A4FB5
    @JvmField val g: Long = 0xFFB00020
}
