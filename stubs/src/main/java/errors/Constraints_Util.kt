// Stand-in for the payment SDK's error screen composable: the title, the error's message, a retry button and an optional close button.
package errors

import androidx.compose.runtime.Composer
import app.ui.callbacks.ErrorCallbacks
import ui.ViewState

object Constraints_Util {
    @JvmStatic
    fun render(state: ViewState, action: ErrorCallbacks, showCloseButton: Boolean, t: Throwable?, composer: Composer, changed: Int) {
        composer.emit("column", {}) {
            composer.emit("text", { it.text = state.title }, null)
            composer.emit("text", { it.text = t?.message ?: "Something went wrong" }, null)
            composer.emit("button", { it.text = "Try again"; it.onClick = { action.retry() } }, null)
            if (showCloseButton) composer.emit("button", { it.text = "Close"; it.onClick = { action.close() } }, null)
        }
    }
}
