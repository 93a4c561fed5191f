/*
 * Gives null for every key and never reads the inherited values map.
 */
package app.extras

object EmptyValueDefaults : ValueDefaults() {
    override fun get(extraKey: ExtrasKey<*>): Any? = null
}
