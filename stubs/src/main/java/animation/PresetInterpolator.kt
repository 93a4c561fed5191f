// Stand-in for the animation library's preset interpolators, chosen by kind: 2 decelerates, 3 accelerates (fifth power).
package animation

import android.view.animation.Interpolator

class PresetInterpolator(val kind: Int) : Interpolator {
    override fun getInterpolation(input: Float): Float = when (kind) {
        2 -> 1f - (1f - input).let { it * it * it * it * it }
        3 -> input * input * input * input * input
        else -> input
    }
}
