package app.paymentsheet.compose

import app.model.Entry

/** Turns an entry on or off. */
fun interface ToggleHandler {
    operator fun invoke(entry: Entry, checked: Boolean)
}

/** Receives the result of a sheet opened for a result. */
fun interface ResultHandler {
    fun onResult(result: Any?)
}
