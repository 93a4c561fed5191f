// Stand-in for the payment SDK's form configuration: its name.
package formfields

class FormConfig(@JvmField val name: String)
