// Stand-in for the Compose draw scope: draw calls are recorded, not painted.
package o0

class d_2 {
    val calls = ArrayList<String>()

    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, stroke: h_2) {
        calls.add("arc color=${java.lang.Long.toHexString(color)} start=$startAngle sweep=$sweepAngle width=${stroke.a}")
    }
}
