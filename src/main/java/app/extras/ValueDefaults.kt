package app.extras

/**
 * Extras looked up by key. The map is shared with subclasses so a copy can start from it.
 */
abstract class ValueDefaults {
    internal val values: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    abstract operator fun get(extraKey: ExtrasKey<*>): Any?
}
