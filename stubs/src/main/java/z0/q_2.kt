// Stand-in for Compose's obfuscated layout coordinates: position in the root, packed size, attachment.
package z0

class q_2(@JvmField val x: Float, @JvmField val y: Float, private val size: Long, private val attached: Boolean) {
    fun g(): Boolean = attached

    fun h(): Long = size

    /** A position given in [source]'s coordinates, in these. */
    fun j(source: q_2, position: Long): Long =
        h6.d_2.b(l0.c_2.d(position) + source.x - x, l0.c_2.e(position) + source.y - y)
}
