package app.ui

typealias UiModifier = ui.UiModifier

// The modifier that adds nothing
class EmptyModifier private constructor() : ui.UiModifier(emptyList()) {
    companion object {
        @JvmField
        val INSTANCE = EmptyModifier()
    }
}
