package app.elements

/** How the payment element lays out its fields. */
data class ElementConfig(val compact: Boolean)
