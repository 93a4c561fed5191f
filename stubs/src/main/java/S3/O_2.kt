// Stand-in for the Mavericks execute helper: runs a view model's suspend block and keeps the state property it sets.
package S3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object O_2 {
    @JvmField
    val executed = ArrayList<Pair<Any, Any?>>()

    @JvmStatic
    fun a(viewModel: Any, block: suspend (CoroutineScope) -> Unit, property: Any?) {
        executed.add(viewModel to property)
        CoroutineScope(Dispatchers.Unconfined).launch { block(this) }
    }
}
