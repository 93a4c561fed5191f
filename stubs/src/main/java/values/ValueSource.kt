// Stand-in for a derived state's calculation.
package values

fun interface ValueSource {
    fun compute(): Any?
}
