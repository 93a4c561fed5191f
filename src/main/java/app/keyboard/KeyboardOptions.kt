package app.keyboard

/** The soft keyboard a text field asks for. */
data class KeyboardOptions(val keyboardType: Int, val imeAction: Int)
