// Stand-in for the immutable-collections map builder: a mutable map that builds a persistent one.
package immutable

interface MapBuilder<K, V> : MutableMap<K, V> {
    fun build(): Map<K, V>
}
