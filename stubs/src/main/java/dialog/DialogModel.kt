// Stand-in for a dialog's model.
package dialog

class DialogModel(@JvmField val title: String)
