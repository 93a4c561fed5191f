package app.measure

import androidx.compose.runtime.Composer
import app.ui.Modifier
import ui.lazy.state.LazyListWrapperLambda

/** A measure pass's view of the screen density. */
class MeasureScope(val density: Float) {
    fun toDp(px: Int): Float = px / density
}

object Layouts {
    /** A layout that insets its content from the system bars. */
    @JvmStatic
    fun RenderInsetLayout(modifier: Modifier, content: Function2<*, *, *>, composer: Composer, changed: Int, changed1: Int) {
        val c = composer.startRestartGroup(-1053813745)
        @Suppress("UNCHECKED_CAST")
        c.emit("InsetLayout", {}) { (content as Function2<Any?, Any?, Any?>).invoke(c, 0) }
        c.endRestartGroup()?.updateScope(LazyListWrapperLambda(modifier, content, changed, changed1))
    }
}
