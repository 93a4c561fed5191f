// Stand-in for the bank-connection SDK's async load states and the actions of a loaded screen.
package states

interface LoadState

class IdleLoadState private constructor() : LoadState {
    companion object {
        @JvmField val instance = IdleLoadState()
    }
}

class LoadingState : LoadState

class EmptyLoadState : LoadState

class LoadedState(@JvmField val data: Any?) : LoadState

fun interface LoadActions {
    fun onAction(name: String)
}
