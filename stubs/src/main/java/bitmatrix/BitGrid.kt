// Stand-in for the barcode library's bit matrix and perspective transform.
package bitmatrix

class BitGrid(@JvmField val width: Int, @JvmField val height: Int) {
    private val bits = BooleanArray(width * height)

    /** A point outside the grid throws ArrayIndexOutOfBoundsException. */
    fun get(x: Int, y: Int): Boolean {
        if (x !in 0 until width || y !in 0 until height) throw ArrayIndexOutOfBoundsException("($x, $y)")
        return bits[y * width + x]
    }

    fun set(x: Int, y: Int) {
        if (x !in 0 until width || y !in 0 until height) throw ArrayIndexOutOfBoundsException("($x, $y)")
        bits[y * width + x] = true
    }
}

class Perspective(
    @JvmField val a11: Float, @JvmField val a21: Float, @JvmField val a31: Float,
    @JvmField val a12: Float, @JvmField val a22: Float, @JvmField val a32: Float,
    @JvmField val a13: Float, @JvmField val a23: Float, @JvmField val a33: Float,
)
