// Stand-in for the data store's obfuscated preferences: a map of keys to values.
package L1

class b_2(private val values: Map<Any, Any>) {
    fun a(): Map<Any, Any> = values
}
