// Stand-in for the Compose vector image builder: collects filled paths under a name.
package q0

class e_2(
    val name: String, val defaultWidth: Float, val defaultHeight: Float, val viewportWidth: Float, val viewportHeight: Float,
    val tint: Long, val blendMode: Int, val autoMirror: Boolean, val defaults: Int
) {
    private val paths = ArrayList<Pair<List<String>, m0.P>>()

    fun b(): d_2 = d_2(name, paths.toList())

    companion object {
        @JvmStatic
        fun a(builder: e_2, nodes: List<String>, fill: m0.P) {
            builder.paths.add(nodes to fill)
        }
    }
}
