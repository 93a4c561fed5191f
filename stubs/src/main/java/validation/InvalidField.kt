// Stand-in for the payment SDK's "invalid" field state with its error text.
package validation

data class InvalidField(val formatArgs: Any?, val errorMessage: Int, val code: Int) : FieldState()
