// Stand-in for the dependency-injection provider interface.
package sc

interface d_2<T> {
    fun get(): T
}
