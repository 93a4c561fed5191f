// Stand-in for the navigation library's multi-kind callback: kind 15 marks the dialog state visible while the host shows a dialog.
package callbacks

import dialogs.DialogState
import navigation.NavHostState

class SwitchCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Unit {
    override fun invoke() {
        (first as DialogState).visible = (second as NavHostState).dialog != null
    }
}
