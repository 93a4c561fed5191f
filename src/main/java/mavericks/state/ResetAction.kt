package mavericks.state

/** An async value as a state holds it: not started yet, or settled with a value. */
abstract class ResetAction(private val value: Any?) {
    operator fun invoke(): Any? = value
}

/** Nothing has been started yet. */
object InitialState : ResetAction(null)
