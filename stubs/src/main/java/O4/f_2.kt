// Stand-in for the Compose icons cache of the filled close icon.
package O4

object f_2 {
    @JvmStatic
    var a: q0.d_2? = null
}
