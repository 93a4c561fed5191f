package app.textinput

/** The text of a text field. */
data class TextFieldValue(val text: String)

/** How a text field shows its text, e.g. masked. */
fun interface TextTransformation {
    fun transform(text: String): String
}
