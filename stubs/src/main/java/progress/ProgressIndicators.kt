// Stand-in for Compose's circular progress indicator: records a "progress" node with its colour.
package progress

import androidx.compose.runtime.Composer
import ui.UiModifier

object ProgressIndicators {
    @JvmStatic
    fun indicator(color: Long, modifier: UiModifier, composer: Composer, changed: Int) {
        composer.emit("progress", { it.props["color"] = color; it.X(modifier) }, null)
    }

    /** The loading screen's spinner. */
    @JvmStatic
    fun loadingIndicator(changed: Int, composer: Composer) {
        composer.emit("progress", {}, null)
    }
}
