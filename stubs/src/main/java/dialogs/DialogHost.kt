// Stand-in for a navigation dialog host's state (whether a dialog shows) and its content (the dialog's text).
package dialogs

class DialogState {
    @JvmField var visible = false
}

class DialogContent(@JvmField val text: String)
