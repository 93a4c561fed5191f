// Stand-in for a keyed registry: a key table and the entries it still holds.
package registry

class KeyTable(private val keys: List<Any?>) {
    fun lookup(key: Any?): Int = keys.indexOf(key)
}

class Registry(@JvmField val keyTable: KeyTable, @JvmField val size: Int)

class BoolBytesData {
    @JvmField var disposed = false

    fun dispose() {
        disposed = true
    }
}
