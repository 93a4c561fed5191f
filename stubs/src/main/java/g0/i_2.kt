// Stand-in for the Compose empty modifier (Modifier companion).
package g0

object i_2 : l {
    @JvmField
    val a: l = this
}
