package app.ui.callbacks

// An entry of a selection list: its id and the label shown
data class SelectableItem(val id: String, val label: String)
