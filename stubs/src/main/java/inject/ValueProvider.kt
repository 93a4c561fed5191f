// Stand-in for an injected value provider.
package inject

fun interface ValueProvider {
    fun get(): Any?
}
