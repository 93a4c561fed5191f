package app.payments.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui2.LazyListState
import kotlin.reflect.KProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

typealias AxisRange = semantics.ScrollAxisRange

/** A list's size for accessibility: rows and columns. */
class CollectionDetails(@JvmField val rowCount: Int, @JvmField val columnCount: Int)

/** Scrolls the list to an item index; an index outside the items throws. */
class ScrollAction(
    private val itemProvider: KProperty0<*>,
    private val scope: CoroutineScope,
    private val state: LazyListState,
    private val kind: Int,
) : Function1<Int, Boolean> {
    override fun invoke(index: Int): Boolean {
        val count = (itemProvider.get() as List<*>).size
        require(index in 0 until count) { "Can't scroll to index $index, it is out of bounds [0, $count)" }
        scope.launch { state.scrollToItem(index) }
        return true
    }
}

/** A semantics property, by name. */
class SemanticsKey(@JvmField val name: String) {
    fun set(receiver: SemanticsPropertyReceiver, value: Any?) {
        receiver[name] = value
    }
}

object SemanticsKeys {
    @JvmField val IsTraversalGroup = SemanticsKey("IsTraversalGroup")
    @JvmField val IndexForKey = SemanticsKey("IndexForKey")
    @JvmField val VerticalScrollAxisRange = SemanticsKey("VerticalScrollAxisRange")
    @JvmField val HorizontalScrollAxisRange = SemanticsKey("HorizontalScrollAxisRange")
    @JvmField val CollectionInfo = SemanticsKey("CollectionInfo")
}

object SemanticsActions {
    @JvmField val ScrollBy = SemanticsKey("ScrollBy")
    @JvmField val ScrollToIndex = SemanticsKey("ScrollToIndex")
}

object SemanticsHelper {
    /** An accessibility action: its label and what it runs. */
    class Action(@JvmField val label: String?, @JvmField val action: Function<Boolean>)
}

/** The properties a semantics block set, by name. */
class SemanticsConfig : SemanticsPropertyReceiver {
    @JvmField
    val values = LinkedHashMap<String, Any?>()

    override fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun set(key: SemanticsKey, value: Any?) = set(key.name, value)
}
