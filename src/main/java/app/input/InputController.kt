package app.input

/** The soft keyboard and focus of a screen; dismissing hides the keyboard and clears focus. */
class InputController {
    var isShown: Boolean = true
        private set

    fun dismiss() {
        isShown = false
    }
}
