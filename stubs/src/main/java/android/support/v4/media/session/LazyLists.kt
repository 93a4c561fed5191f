// Stand-in for Compose's LazyColumn and LazyRow: has the item provider built, runs the list's measure
// pass with items ITEM_SIZE long and composes the visible items inside a recorded list node.
package android.support.v4.media.session

import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.dispatch.MultiCaseLambda
import app.arrangement.PaddingValues
import app.geometry.ConstraintsFactory
import app.layout.HorizontalArrangement
import app.layout.VerticalArrangement
import app.scroll.FlingBehavior
import app.ui.HorizontalAlignment
import app.ui.Modifier
import app.ui.VerticalAlignment
import ui.lazy.state.EmptyLayoutInfo
import ui.lazy.state.LazyListBuilder
import ui.lazy.state.LazyListContentLambda
import ui.lazy.state.LazyListItemProvider
import ui.lazy.state.LazyListLayoutInfo
import ui.lazy.state.LazyListMeasure
import ui.lazy.state.LazyListScrollState

object LazyLists {
    const val ITEM_SIZE = 10

    @JvmStatic
    fun RenderItemsSection(
        modifier: Modifier, state: LazyListScrollState, contentPadding: PaddingValues, arrangement: VerticalArrangement,
        alignment: HorizontalAlignment, flingBehavior: FlingBehavior, enabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        val c = composer.startRestartGroup(-740714857)
        renderList("LazyColumn", state, content, ConstraintsFactory.maxHeight(state.constraints), c)
        c.endRestartGroup()?.updateScope(
            LazyListContentLambda(modifier, state, contentPadding, arrangement, alignment, flingBehavior, enabled, content, changed, changed1),
        )
    }

    @JvmStatic
    fun RenderSectionList(
        modifier: Modifier, state: LazyListScrollState, contentPadding: PaddingValues, arrangement: HorizontalArrangement,
        alignment: VerticalAlignment, flingBehavior: FlingBehavior, enabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        val c = composer.startRestartGroup(407929823)
        renderList("LazyRow", state, content, ConstraintsFactory.maxWidth(state.constraints), c)
        c.endRestartGroup()?.updateScope(
            LazyListContentLambda(modifier, state, contentPadding, arrangement, alignment, flingBehavior, enabled, content, changed, changed1),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun renderList(kind: String, state: LazyListScrollState, content: Function1<*, *>, viewport: Int, c: Composer) {
        val builder = LazyListBuilder(content as Function1<LazyListBuilder, Unit>)
        val latest: State<Any?> = mutableStateOf(builder)
        val provider = MultiCaseLambda(latest, state, a_2(), 4).invoke() as LazyListItemProvider
        val scope = c.currentRecomposeScope
        var info: LazyListLayoutInfo = EmptyLayoutInfo.INSTANCE
        c.emit(kind, { node ->
            state.remeasureRequest.onRemeasurementAvailable(node)
            node.measureBlock = {
                LazyListMeasure.measure(state, provider, viewport) { ITEM_SIZE }
                scope?.invalidate()
            }
            info = LazyListMeasure.measure(state, provider, viewport) { ITEM_SIZE }
        }) {
            for (item in info.visibleItems) provider.RenderWrapperItem(item.index, item.key, c, 0)
        }
    }
}
