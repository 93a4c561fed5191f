package app.saveable

/**
 * Turns a value into something that can be saved in a bundle, and back.
 */
interface Saver<Original, Saveable : Any> {
    fun save(value: Original): Saveable?

    fun restore(value: Saveable): Original?
}
