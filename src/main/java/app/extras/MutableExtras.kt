/*
 * A ValueDefaults that starts as a copy of another instance's entries and can then be read by key
 * or extended with put.
 */
package app.extras

class MutableExtras constructor(initialExtras: ValueDefaults) : ValueDefaults() {
    /**
     * Starts from EmptyValueDefaults and ignores its argument.
     */
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int): this(EmptyValueDefaults)
    override operator fun get(extraKey: ExtrasKey<*>): Any? {
        return values[extraKey]
    }
    fun <T> put(extraKey: ExtrasKey<T>, extraValue: T) {
        values[extraKey] = extraValue
    }
    init {
        values.putAll(initialExtras.values)
    }
}
