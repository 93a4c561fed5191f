// Stand-in for Compose's scoped observation registry: under its lock, an entry keeps its key, version and the values read.
package registry

import tracking.ValueCollection

class ScopedRegistry(@JvmField var entry: Entry?) {
    val lock = Any()

    class Entry(val key: Any?, val version: Int) {
        var values: ValueCollection? = null

        /** Collections by key. */
        val lock = HashMap<Any, ValueCollection>()

        val added = ArrayList<Triple<Any?, Int, Any>>()

        fun add(value: Any?, version: Int, key: Any, values: ValueCollection) {
            values.add(value)
            added.add(Triple(value, version, key))
        }
    }
}

/** A value read in a scope, with its flags. */
class ScopedValue {
    private var bits = 0

    val flags: Int get() = bits

    fun setFlags(flags: Int) {
        bits = bits or flags
    }
}
