// Stand-in for the payment SDK's field-validation states that carry an error text.
package validation

sealed class FieldState {
    object Blank : FieldState()
}
