package app.payments2

// A screen on the sheet's back stack.
interface SheetScreen
