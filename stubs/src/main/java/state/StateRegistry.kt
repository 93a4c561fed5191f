// Stand-in for the SDK's shared state defaults.
package state

object StateRegistry {
    @JvmField
    val defaultState: Any = EmptyState.DEFAULT
}

class EmptyState private constructor() {
    companion object {
        @JvmField
        val DEFAULT = EmptyState()
    }
}
