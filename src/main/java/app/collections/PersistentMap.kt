/*
 * Read-only map whose asMutable() gives a mutable counterpart or null.
 */
package app.collections

public interface PersistentMap<K, V> : Map<K, V> {
    public fun asMutable(): PersistentMutableMap<K, V>?
}
