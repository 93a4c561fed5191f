// Stand-in for the navigation library's multi-kind content: kind 19 shows the dialog content while the host has a dialog.
package layouts

import androidx.compose.runtime.Composer
import dialogs.DialogContent
import navigation.NavHostState

class SwitchContent(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val host = second as NavHostState
        if (host.dialog != null) composer.emit("dialog", { it.text = (first as DialogContent).text }, null)
    }
}
