package app.compose.state

/** A Boolean state read and written through getValue and setValue. */
class MutableStateHolder(initial: Boolean) {
    private var current = initial

    fun getValue(): Boolean = current

    fun setValue(value: Boolean) {
        current = value
    }
}
