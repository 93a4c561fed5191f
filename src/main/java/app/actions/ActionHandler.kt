package app.actions

import androidx.compose.runtime.Composer
import app.dispatch.ComposableLambda

/** Whether an action can run now, and its label. */
data class ActionState(val label: String, val enabled: Boolean)

/** Told when the user asks to go back. */
fun interface ActionListener {
    fun onAction()
}

object ActionHandler {
    /** A button for [state] that runs [onClick]. */
    @JvmStatic
    fun render(state: ActionState, onClick: Function0<*>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1062254120)
        c.emit("Button", { it.text = state.label; it.enabled = state.enabled; it.onClick = onClick }, null)
        // Replaying needs a function reference, as the view models hand in.
        c.endRestartGroup()?.updateScope(ComposableLambda(state, onClick, changed, 20))
    }

    /** The same action as a text link. */
    @JvmStatic
    fun renderAlt(state: ActionState, onClick: Function0<*>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1433208357)
        c.emit("Link", { it.text = state.label; it.enabled = state.enabled; it.onClick = onClick }, null)
        c.endRestartGroup()?.updateScope(ComposableLambda(state, onClick, changed, 21))
    }
}
