// Stand-in for a one-argument callback.
package functions

fun interface Callback {
    fun invoke(value: Any?): Any?
}
