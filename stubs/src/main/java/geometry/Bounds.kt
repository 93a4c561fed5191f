// Stand-in for Compose's integer bounds of a laid-out element.
package geometry

data class Bounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
