package app.edit

/** The values being edited, by property name. */
class EditorState {
    val values = HashMap<String, Any?>()
}
