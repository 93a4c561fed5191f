package app.ui.callbacks

/**
 * What the error screen's buttons do.
 */
interface ErrorCallbacks {
    fun retry()

    fun close()
}
