// Stand-in for Compose's Composer.Empty: what an unfilled remembered slot holds.
package composition

object ComposerDefaults {
    @JvmField
    val EMPTY: Any = runtime.ComposerImpl.EMPTY
}
