package app.ui.widgets2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Holds a flow that a lifecycle-bound collector collects
class FlowHolder(private val flow: Flow<Any?>) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(collector)
    }
}
