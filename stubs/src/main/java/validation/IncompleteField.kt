// Stand-in for the payment SDK's "incomplete" field state with its error text.
package validation

data class IncompleteField(val errorMessage: Int) : FieldState()
