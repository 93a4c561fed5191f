// Stand-in for the payment SDK's loading state.
package loadstate

sealed class LoadState

object EmptyLoadState : LoadState()

object PendingLoadState : LoadState()

class ValueLoadState(val value: Any?) : LoadState()
