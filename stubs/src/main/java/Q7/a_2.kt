// Stand-in for the Compose vector path builder: records move, line and close commands.
package Q7

class a_2(val kind: Int) {
    @JvmField
    val a = ArrayList<String>()

    fun e(x: Float, y: Float) {
        a.add("M$x,$y")
    }

    fun c(x: Float, y: Float) {
        a.add("L$x,$y")
    }

    fun a() {
        a.add("Z")
    }
}
