// Stand-in for the Compose rectangle from an offset and a size.
package p9

object f_2 {
    @JvmStatic
    fun g(offset: Long, size: Long): l0.d_2 {
        val x = l0.c_2.d(offset)
        val y = l0.c_2.e(offset)
        return l0.d_2(x, y, x + l0.c_2.d(size), y + l0.c_2.e(size))
    }
}
