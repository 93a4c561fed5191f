/*
 * Runs one transform step for a flow collector. invoke stores the collector and arguments in
 * fields, then invokeSuspend reads them back and, by kind, emits either one computed value or
 * every value of a component's updates flow. Because of the stored fields, one instance serves
 * only one call at a time.
 */
package app.payments

import app.config.ComponentRegistry
import app.config.Configuration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SuspendInvoker(private val kind: Int, private val payload: Any?) {
    private lateinit var collector: FlowCollector<Any?>
    private var args: Any? = null

    /**
     * Must run before invokeSuspend, because the lateinit collector would otherwise throw when
     * read; each call overwrites the previous collector and args.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, args: Any?): Any? {
        this.collector = collector
        this.args = args
        return invokeSuspend()
    }

    private suspend fun invokeSuspend(): Any? {
        val collector = this.collector
        return when (kind) {
            0 -> {
                val args = args as Array<Any?>
                @Suppress("UNCHECKED_CAST")
                val op = payload as (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
                val value = op.invoke(args[0], args[1], args[2], args[3], args[4], args[5], args[6])
                collector.emit(value)
                Unit
            }
            // Kind 1 takes a single Configuration as args, not an array, and emitAll suspends
            // until the component's updates flow completes.
            1 -> {
                val configuration = args as Configuration
                val registry = payload as ComponentRegistry
                val component = registry.componentFor(configuration).current()
                val flow = component.updates
                collector.emitAll(flow)
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val op = payload as suspend (Any?) -> Any?
                val value = op(args)
                collector.emit(value)
                Unit
            }
            else -> {
                val args = args as Array<Any?>
                @Suppress("UNCHECKED_CAST")
                val op = payload as suspend (Any?, Any?, Any?, Any?) -> Any?
                val value = op(args[0], args[1], args[2], args[3])
                collector.emit(value)
                Unit
            }
        }
    }
}
