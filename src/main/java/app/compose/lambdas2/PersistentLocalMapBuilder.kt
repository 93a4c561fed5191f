package app.compose.lambdas2

import persistent.HashMapBuilder
import persistent.HashTrieNode
import runtime.LocalKey
import runtime.LocalValueHolder

/** Builder of a [PersistentLocalMap]; [map] is the map last built, and build() gives it back when nothing changed. */
class PersistentLocalMapBuilder(@JvmField var map: PersistentLocalMap) : HashMapBuilder<LocalKey, LocalValueHolder>(map) {
    override fun build(): PersistentLocalMap {
        if (changes != map.node.entries) {
            map = PersistentLocalMap(HashTrieNode(LinkedHashMap(changes)), changes.size)
        }
        return map
    }
}
