// Stand-in for the payment SDK's sheet form element: a label.
package elements

class SheetElement(@JvmField val label: String)
