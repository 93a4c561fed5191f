// Stand-in name for the Compose runtime's empty-slot marker.
package runtime

object ComposerConstants {
    @JvmField
    val EMPTY: Any = ComposerImpl.EMPTY
}
