package app.screens

import kotlinx.coroutines.flow.FlowCollector

// Maps each screen value through operation and hands the result on.
internal class ScreenCollector(
    private val downstream: FlowCollector<Any?>,
    private val operation: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        downstream.emit((operation as suspend (Any?) -> Any?)(value))
    }
}
