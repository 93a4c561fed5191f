package app.ui.widgets2

// The chips of the saved-options row and which one is selected
data class ChipListState(val items: List<ChipItem>, val selectedIndex: Int)
