// Stand-in for an SDK lazy value provider.
package listeners

interface ValueProvider {
    fun get(): Any?
}
