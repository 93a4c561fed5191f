// Stand-in for a bottom sheet's state: whether it is shown.
package material

class SheetState(@JvmField var visible: Boolean)
