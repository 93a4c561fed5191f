// Stand-in for the Compose rectangle: its sides; a gives the packed center.
package l0

data class d_2(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun a(): Long = h6.d_2.b((left + right) / 2, (top + bottom) / 2)
}
