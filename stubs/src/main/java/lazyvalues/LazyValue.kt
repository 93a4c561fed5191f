// Stand-in for Firebase's lazy value.
package lazyvalues

interface LazyValue {
    fun get(): Any?
}
