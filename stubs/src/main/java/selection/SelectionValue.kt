// Stand-in for a selected value in a selection list.
package selection

data class SelectionValue(val value: Any?)
