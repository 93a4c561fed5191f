package app.form

/** The values of a form, by property name. */
class FormState {
    val values = HashMap<String, Any?>()
}
