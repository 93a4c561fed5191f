package app.input

// Where a field's presses and focus come from
class InputSource
