package app.binding

import kotlinx.coroutines.flow.FlowCollector

// Maps each value through operation and hands the result on; the field, form and screen collectors are this class.
internal class StateCollector(
    private val downstream: FlowCollector<Any?>,
    private val operation: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        downstream.emit((operation as suspend (Any?) -> Any?)(value))
    }
}
