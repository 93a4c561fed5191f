// Stand-in for the payment SDK's form field entry: the text typed in it.
package forms

data class FieldValue(val text: String?)
