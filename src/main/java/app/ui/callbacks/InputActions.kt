package app.ui.callbacks

// What the sign-up fields call back: the saving choice was toggled
class InputActions(val onSaveChange: (Boolean) -> Unit)
