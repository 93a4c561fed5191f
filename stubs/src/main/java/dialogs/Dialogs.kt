// Stand-in for the payment SDK's dialog: records a "dialog" node while shown; pressing it runs the action.
package dialogs

import androidx.compose.runtime.Composer

object Dialogs {
    @JvmStatic
    fun dialog(show: Boolean, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        if (show) composer.emit("dialog", { it.onClick = onDismiss }, null)
    }
}
