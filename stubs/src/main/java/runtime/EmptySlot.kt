// Stand-in name for the Compose runtime's empty-slot marker.
package runtime

object EmptySlot {
    @JvmField
    val instance: Any = ComposerImpl.EMPTY
}
