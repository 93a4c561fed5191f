// Stand-in for the payment SDK's address analytics: the completion event, its reporter and the report task.
package analytics

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

data class AddressEvent(val editDistance: Int, val country: String, val autocompleted: Boolean)

class AddressReporter(@JvmField val workContext: CoroutineContext) {
    @JvmField val events = ArrayList<AddressEvent>()
}

class ReportTask(private val reporter: AddressReporter, private val event: AddressEvent, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reporter.events.add(event)
    }
}
