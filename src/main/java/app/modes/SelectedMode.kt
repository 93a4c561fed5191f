package app.modes

/** The mode a form was opened in. */
enum class SelectedMode { Add, Edit }
