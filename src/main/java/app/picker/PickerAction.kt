package app.picker

/** What the institution picker does next. */
enum class PickerAction { DEFAULT, SEARCH }
