// Stand-in for the Compose theme colors: h is the content (icon) color; o and g colour the two
// themed text buttons (primary and error).
package Ga

class b_2(@JvmField val h: Long, @JvmField val o: Long, @JvmField val g: Long)
