// Stand-in for Compose's lazy-list scroll-by action: scrolls the list state along its axis in the given scope.
package lazylist

import app.ui2.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LazyScrollAction(private val vertical: Boolean, private val scope: CoroutineScope, private val state: LazyListState) :
    Function2<Float, Float, Boolean> {
    override fun invoke(x: Float, y: Float): Boolean {
        scope.launch { state.scrollBy(if (vertical) y else x) }
        return true
    }
}
