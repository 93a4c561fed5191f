package ui

/**
 * Whether a field holds the focus.
 */
class FocusInfo(private val focused: Boolean) {
    fun isFocused(): Boolean = focused
}
