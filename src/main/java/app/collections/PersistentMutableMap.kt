/*
 * Mutable map whose asReadOnly() gives a read-only counterpart or null.
 */
package app.collections

public interface PersistentMutableMap<K, V> : MutableMap<K, V> {
    public fun asReadOnly(): PersistentMap<K, V>?
}
