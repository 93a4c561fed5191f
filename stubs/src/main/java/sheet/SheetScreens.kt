// Stand-in for the bank-connection sheet content composable: records a node with its arguments.
package sheet

import androidx.compose.runtime.Composer
import events.EventHandler
import layout.InsetValues
import mavericks.state.ResetAction

object SheetScreens {
    @JvmStatic
    fun SheetContent(state: ResetAction, action: ResetAction, insets: InsetValues, kind: SheetKind, onEvent: EventHandler, composer: Composer, changed: Int) {
        composer.emit("SheetContent", { it.props["args"] = listOf(state, action, insets, kind, onEvent) }, null)
    }
}
