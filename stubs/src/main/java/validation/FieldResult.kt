// Stand-in for the payment SDK's final field-validation results.
package validation

enum class FieldResult { VALID, INVALID }
