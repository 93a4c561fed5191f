// Stand-in for the Compose density: turns dp into whole pixels.
package V0

open class b_2(val density: Float) {
    fun g0(dp: Float): Int = Math.round(dp * density)
}
