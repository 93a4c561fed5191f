package app.ui.widgets2

// A saved payment option shown as a chip; only cards can be edited or removed while editing
data class ChipItem(val label: String, val kind: Kind) {
    enum class Kind { ADD_CARD, GOOGLE_PAY, LINK, SAVED_PAYMENT_METHOD }

    fun kind(): Kind = kind

    fun isSelectable(): Boolean = kind == Kind.SAVED_PAYMENT_METHOD
}
