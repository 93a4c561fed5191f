// Stand-in for the Compose runtime's empty-slot marker.
package runtime

object SlotMarkers {
    @JvmField
    val EMPTY: Any = ComposerImpl.EMPTY
}
