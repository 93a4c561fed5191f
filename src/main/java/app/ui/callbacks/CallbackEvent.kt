package app.ui.callbacks

/** An event a screen reports to its callback. */
data class CallbackEvent(val name: String)
