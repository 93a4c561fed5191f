// Stand-in for the auth screen's form state.
package forms

class FormState(@JvmField val fields: Map<String, String>)
