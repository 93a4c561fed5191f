package app.widgets

/** A result widget's message. */
data class WidgetState(val message: String)
