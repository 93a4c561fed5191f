// Stand-in for the payment SDK's UI state.
package uistate

sealed class UiState

object EmptyUiState : UiState()

object PendingUiState : UiState()

data class ValueUiState(val value: Any?) : UiState()
