package app.payments

import app.flows.EmitCondition
import kotlinx.coroutines.flow.FlowCollector
import zd.a_2

/**
 * The collector behind FlowOperator's single-source kinds: each value goes through operation and
 * the result is emitted downstream. With an EmitCondition it passes values while the condition
 * holds and then aborts the collection.
 */
internal class OperatorCollector(
    private val code: Int,
    private val downstream: FlowCollector<Any?>,
    private val operation: Any?,
) : FlowCollector<Any?> {
    private var condition: EmitCondition? = null

    constructor(condition: EmitCondition, downstream: FlowCollector<Any?>) : this(-1, downstream, null) {
        this.condition = condition
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val condition = condition
        if (condition != null) {
            if (!condition.test(value)) throw a_2(this)
            downstream.emit(value)
            return
        }
        downstream.emit((operation as suspend (Any?) -> Any?)(value))
    }
}
