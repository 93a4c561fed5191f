package app.actions

/** An action kept until its state is ready. */
fun interface DeferredAction {
    operator fun invoke()
}
