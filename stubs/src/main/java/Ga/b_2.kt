// Stand-in for the Compose theme colors: h is the content (icon) color.
package Ga

class b_2(@JvmField val h: Long)
