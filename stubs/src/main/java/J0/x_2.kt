// Stand-in for the Compose text-range equality on packed ranges.
package J0

object x_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
