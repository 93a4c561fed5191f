/*
 * Emits one clickable node with its click handler and modifier, inside a restart group, so the
 * node can be recomposed on its own.
 */
package app.prompts

import androidx.compose.runtime.Composer
import app.dispatch.ComposableLambda
import ui.UiModifier

object ClickableContent {
    @JvmStatic
    fun render(onClick: Function0<*>, modifier: UiModifier, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1906566433)
        c.emit("Clickable", { it.onClick = onClick; it.props["modifier"] = modifier }, null)
        // A scope comes back only when the group needs one, and it gets the same arguments.
        c.endRestartGroup()?.updateScope(ComposableLambda(onClick, modifier, changed, 1))
    }
}
