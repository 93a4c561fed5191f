// Stand-in for the payment SDK's field controller: the field's label.
package controllers

class FieldController(@JvmField val label: String)
