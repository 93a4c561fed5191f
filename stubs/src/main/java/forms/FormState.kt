// Stand-in for form values: the auth screen form state and a field entry.
package forms

class FormState(@JvmField val fields: Map<String, String>)

/** A field's value and whether it is valid. */
data class FieldEntry(val value: String?, val isValid: Boolean)
