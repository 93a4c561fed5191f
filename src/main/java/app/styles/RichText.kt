package app.styles

/** A text with link annotations by tag. */
data class RichText(val text: String, val links: Map<String, String>)
