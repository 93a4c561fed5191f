// Stand-in for Firebase's component container lookup and instance factory.
package components

fun interface ComponentLookup {
    fun get(name: String): Any?
}

interface InstanceFactory {
    fun add(source: ComponentLookup): Any?
}
