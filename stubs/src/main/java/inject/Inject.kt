// Stand-in for Firebase's provider injection.
package inject

fun interface ComponentProvider {
    fun get(): Any?
}

interface ProviderHandler {
    fun onProviderReady(provider: ComponentProvider)
}
