// Stand-in for the immutable-collections persistent hash map: a node of entries that is never changed in place.
package persistent

import immutable.MapBuilder

class HashTrieNode<K, V>(@JvmField val entries: Map<K, V>) {
    companion object {
        @JvmField
        val EMPTY = HashTrieNode<Any?, Any?>(emptyMap())
    }
}

open class HashMapBase<K, V>(@JvmField val node: HashTrieNode<K, V>, override val size: Int) : AbstractMap<K, V>() {
    override val entries: Set<Map.Entry<K, V>> get() = node.entries.entries

    override fun containsKey(key: K): Boolean = node.entries.containsKey(key)

    override fun containsValue(value: V): Boolean = node.entries.containsValue(value)

    override fun get(key: K): V? = node.entries[key]

    override fun getOrDefault(key: K, defaultValue: V): V = node.entries[key] ?: defaultValue

    open fun builder(): MapBuilder<K, V> = newBuilder()

    open fun newBuilder(): HashMapBuilder<K, V> = HashMapBuilder(this)

    fun put(key: K, value: V): HashMapBase<K, V> = builder().also { it[key] = value }.build() as HashMapBase<K, V>
}

/** Collects changes on a copy of a map's entries; build() makes a new persistent map of them. */
open class HashMapBuilder<K, V>(base: HashMapBase<K, V>) : AbstractMutableMap<K, V>(), MapBuilder<K, V> {
    protected val changes = LinkedHashMap<K, V>(base.node.entries)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = changes.entries

    override fun put(key: K, value: V): V? = changes.put(key, value)

    override fun build(): HashMapBase<K, V> = HashMapBase(HashTrieNode(LinkedHashMap(changes)), changes.size)
}
