package app.ui.widgets2

// An entry of a list that hands its payload to the entry's action
data class EntryItem(val payload: Any?)
