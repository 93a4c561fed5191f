package app.ui.callbacks

// The text a sign-up field holds
data class InputState(val text: String)
