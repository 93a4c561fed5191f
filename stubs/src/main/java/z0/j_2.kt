// Stand-in for Compose's obfuscated content scales: a is Fit.
package z0

object j_2 {
    @JvmField
    val a: Any = "fit"
}
