// Stand-in for the Compose material dropdown menu's metrics: the offset of the menu from its anchor.
package material

object MenuMetrics {
    @JvmField
    val offset: Long = 0L
}
