// Stand-in for Play services' precondition helper.
package checks

object FormFieldComposables {
    /** Throws IllegalArgumentException with the formatted message when the condition is false. */
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean, vararg args: Any?) {
        if (!condition) throw IllegalArgumentException(String.format(message, *args))
    }
}
