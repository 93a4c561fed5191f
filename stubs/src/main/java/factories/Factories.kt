// Stand-in for the form view-model factory and the lazy list's maximum scroll value.
package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui2.LazyListState
import kotlin.reflect.KProperty0

class FormViewModelFactory(private val creator: Function0<*>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator.invoke() as T
}

/** The largest scroll position: the last item's index while more items follow the visible one. */
class ListSemanticsAction(private val kind: Int, private val itemProvider: KProperty0<*>, private val state: LazyListState) : Function0<Float> {
    override fun invoke(): Float = maxOf(0, (itemProvider.get() as List<*>).size - 1).toFloat()
}
