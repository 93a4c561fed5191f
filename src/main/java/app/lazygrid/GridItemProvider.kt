package app.lazygrid

import androidx.compose.runtime.Composer
import app.composable.ComposableLambda
import app.intervals.IntervalList
import ui.lazy.state.LazyListSlotLambda
import ui.lazy.state.LazyListWrapperLambda

/** The items of a lazy grid, built as intervals like a list's. */
class GridContent {
    val intervals: IntervalList = IntervalList('\u0000', 1)

    fun items(count: Int, itemContent: ComposableLambda) {
        intervals.addInterval(count, GridItemDescriptor(itemContent))
    }
}

class GridItemDescriptor(val itemContent: ComposableLambda)

/** The receiver of a grid item's content. */
class GridItemScope private constructor() {
    companion object {
        @JvmField
        val INSTANCE = GridItemScope()
    }
}

class GridItemProvider(val content: GridContent) {
    /** Composes grid item [index] in a group keyed by [key]. */
    fun RenderWrapperPanel(index: Int, key: Any?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1403994769)
        c.startMovableGroup(-1149400230, key)
        LazyListSlotLambda(this, index, 1).invoke(c, 0)
        c.endMovableGroup()
        c.endRestartGroup()?.updateScope(LazyListWrapperLambda(this, index, key, changed, 1))
    }
}
