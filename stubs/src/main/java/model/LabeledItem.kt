// Stand-in for a list item with a label.
package model

class LabeledItem(@JvmField val label: String)
