// Stand-in for Compose's lazy-list semantics callbacks: index for a key, the scroll position, and the draw-canvas restart.
package callbacks

import app.payments.ui.AppUtils
import app.ui2.LazyListState
import kotlin.reflect.KProperty0
import runtime.ComposerImpl
import ui.UiModifier

/** The index of an item key in the list's item provider (a list of keys); -1 when absent. */
class ItemProviderKey(private val itemProvider: KProperty0<*>, private val kind: Int) : Function1<Any?, Int> {
    override fun invoke(key: Any?): Int = (itemProvider.get() as List<*>).indexOf(key)
}

/** The scroll position: first visible index plus a fraction for its offset. */
class StateLambda(private val state: LazyListState, private val kind: Int) : Function0<Float> {
    override fun invoke(): Float = state.firstVisibleItemIndex + state.firstVisibleItemScrollOffset / 100000f
}

class DrawRestart(private val modifier: UiModifier, private val onDraw: Function1<*, *>, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = AppUtils.DrawCanvas(modifier, onDraw, composer as ComposerImpl, changed or 1)
}
