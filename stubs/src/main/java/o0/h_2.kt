// Stand-in for the Compose stroke style: width in pixels and cap (0 butt, 1 round, 2 square).
package o0

class h_2(@JvmField val a: Float, @JvmField val c: Int = 0)
