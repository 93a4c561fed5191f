/*
 * Emits one result node showing the widget state's message with the given padding, inside a
 * restart group so it can recompose on its own.
 */
package app.results

import androidx.compose.runtime.Composer
import app.dispatch.ComposableLambda
import app.spacing.LayoutPadding
import app.widgets.WidgetState

object ResultViews {
    @JvmStatic
    fun render(padding: LayoutPadding, state: WidgetState, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-530815389)
        c.emit("Result", { it.text = state.message; it.props["padding"] = padding }, null)
        // A scope comes back only when needed, and it gets the same padding, state and flags.
        c.endRestartGroup()?.updateScope(ComposableLambda(padding, state, changed, 28))
    }
}
