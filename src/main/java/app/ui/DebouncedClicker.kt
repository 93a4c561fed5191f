package app.ui

/**
 * Runs an event only when at least 500 ms have passed since the previous call,
 * whether or not that call ran its event.
 */
class DebouncedClicker {
    @JvmField
    var lastEventTime: Long = 0L

    fun process(event: Function0<*>) {
        if (System.currentTimeMillis() - lastEventTime >= 500L) {
            event.invoke()
        }
        // This is updated even on skipped calls. With calls at 0, 300 and 700 ms, only the first
        // runs, since 700 - 300 < 500.
        lastEventTime = System.currentTimeMillis()
    }
}
