// Stand-in for the obfuscated empty-slot marker of the Compose runtime.
package U

object l {
    @JvmField
    val a: Any = runtime.ComposerImpl.EMPTY
}
