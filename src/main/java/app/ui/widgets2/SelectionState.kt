package app.ui.widgets2

/** The items of a selection list and which one is selected. */
data class SelectionState(val items: List<Any>, val selectedIndex: Int)
