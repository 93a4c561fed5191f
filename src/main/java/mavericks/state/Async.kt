package mavericks.state

/** A value an async call gives: Loading, then Success or Failure. */
sealed class Async

object Loading : Async()

data class Success(val value: Any?) : Async()

data class Failure(val error: Throwable) : Async()
