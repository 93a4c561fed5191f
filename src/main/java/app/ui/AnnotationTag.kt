package app.ui

// Keys of the annotations that string resources put on styled text
enum class AnnotationTag(val key: String) {
    CLICKABLE("clickable"),
    BOLD("bold"),
}
