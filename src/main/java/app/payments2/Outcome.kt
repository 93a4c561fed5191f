package app.payments2

// The result of saving a wallet selection.
sealed class Outcome

class OutcomeSuccess(val value: Any?) : Outcome()

class OutcomeFailure(val error: Throwable, val displayMessage: String?) : Outcome()
