// Stand-in for the payment SDK's form controller: its fields' labels.
package elements

class FormController(@JvmField val labels: List<String>)
