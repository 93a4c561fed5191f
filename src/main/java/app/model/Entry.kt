package app.model

/** One selectable entry of a list. */
data class Entry(val id: String)
