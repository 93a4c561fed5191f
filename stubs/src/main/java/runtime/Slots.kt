// Stand-in names for the Compose runtime's empty-slot marker, node updater scope and local map.
package runtime

object Slots {
    @JvmField
    val EMPTY: Any = ComposerImpl.EMPTY
}

typealias LocalMap = LocalValueMap

/** What a layout's materializer receives: the composer that is filling the node. */
class UpdaterScope(@JvmField val composer: ComposerImpl)
