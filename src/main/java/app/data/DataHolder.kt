package app.data

/** A labelled value shown with an action. */
data class DataHolder(val label: String)
