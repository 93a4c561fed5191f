/*
 * Specializes the persistent hash-trie map to LocalKey and LocalValueHolder entries and exposes it
 * as a LocalValueMap. Both builder methods start a PersistentLocalMapBuilder from this map. The
 * lookup methods forward to HashMapBase unchanged.
 */
package app.compose.lambdas2

import immutable.MapBuilder
import persistent.HashMapBase
import persistent.HashMapBuilder
import persistent.HashTrieNode
import runtime.LocalKey
import runtime.LocalValueHolder
import runtime.LocalValueMap

class PersistentLocalMap(node: HashTrieNode<LocalKey, LocalValueHolder>, size: Int) :
    HashMapBase<LocalKey, LocalValueHolder>(node, size), LocalValueMap {

    companion object {
        /**
         * Shared empty map: the generic empty trie node cast to these key and value types, with a
         * size of 0 to match the node.
         */
        @JvmField
        val EMPTY = PersistentLocalMap(
            HashTrieNode.EMPTY as HashTrieNode<LocalKey, LocalValueHolder>,
            0
        )

    }

    override fun builder(): MapBuilder<LocalKey, LocalValueHolder> {
        val builder = PersistentLocalMapBuilder(this)
        // Both methods set map to this after construction, so either way of getting a builder
        // starts from the same state.
        builder.map = this
        return builder
    }

    override fun newBuilder(): HashMapBuilder<LocalKey, LocalValueHolder> {
        val builder = PersistentLocalMapBuilder(this)
        builder.map = this
        return builder
    }

    override fun containsKey(key: LocalKey): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: LocalValueHolder): Boolean {
        return super.containsValue(value)
    }

    override fun get(key: LocalKey): LocalValueHolder? {
        return super.get(key)
    }

    override fun getOrDefault(key: LocalKey, defaultValue: LocalValueHolder): LocalValueHolder {
        return super.getOrDefault(key, defaultValue)
    }
}
