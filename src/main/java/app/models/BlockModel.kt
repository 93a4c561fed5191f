package app.models

/** A block of a screen's body: its title and text. */
data class BlockModel(val title: String, val body: String)
