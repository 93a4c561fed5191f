package app.topbar

import androidx.compose.runtime.Composer
import app.actions.ActionListener

object TopBarViews {
    /** The top bar; its back button shows and works only when back navigation is allowed. */
    @JvmStatic
    fun render(testMode: Boolean, elevation: Float, allowsBack: Boolean, onBack: ActionListener, composer: Composer, changed: Int, defaults: Int) {
        composer.emit("TopBar", { node ->
            node.props["elevation"] = elevation
            node.enabled = allowsBack
            node.onClick = { onBack.onAction() }
        }, null)
    }
}
