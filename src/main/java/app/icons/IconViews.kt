package app.icons

import androidx.compose.runtime.Composer
import ui.lazy.state.LazyListSlotLambda

object IconViews {
    /** An icon's place, drawn from a drawable resource when one is given. */
    @JvmStatic
    fun RenderIconPlaceholder(iconRes: Int?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1650279640)
        c.emit("Icon", { it.props["res"] = iconRes }, null)
        c.endRestartGroup()?.updateScope(LazyListSlotLambda(iconRes, changed, 4))
    }
}
