/*
 * A single-method callback that takes one nullable value of any type.
 */
package app.values

fun interface ValueLambda {
    fun invoke(value: Any?)
}
