/*
 * Cold Flow whose collect picks an operator by kind and wires source, operation and the downstream
 * collector together. Array sources are merged with combineTransform and handed to a
 * SuspendInvoker, while single upstream flows are collected into a wrapping collector that
 * forwards to the downstream. Kind 23 prepends a start action and kind 24 can stop collecting
 * early. No state is kept between calls, so each collect subscribes to source anew.
 */
package app.payments

import app.binding.StateCollector
import app.flows.EmitCondition
import app.form.FieldCollector
import app.form.FormCollector
import app.screens.ScreenCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.onStart
import zd.a_2

/**
 * The runtime types of source and operation depend on kind, and the casts are unchecked, so a
 * mismatch surfaces as a ClassCastException only when collect runs, not at construction.
 */
internal class FlowOperator(
    private val kind: Int,
    private val source: Any?,
    private val operation: Any?,
) : Flow<Any?> {
    /**
     * Kind 27 has no branch of its own and falls to else: for example, four source flows give
     * four-element arrays that are passed to a four-argument transform.
     */
    constructor(
        sources: Array<Flow<Any?>>,
        transform: suspend (Any?, Any?, Any?, Any?) -> Any?,
    ) : this(27, sources, transform)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val sources = source as Array<Flow<Any?>>
                // A fresh SuspendInvoker is made for each combined value because it stores the
                // collector and args in fields; the seven-argument operation reads args[0] to
                // args[6], so at least seven sources are needed.
                combineTransform<Any?, Any?>(*sources) { args -> SuspendInvoker(0, operation)(this, args) }
                    .collect(collector)
            }
            1 -> {
                val flow = source as Flow<Any?>
                // The collector code differs from the kind (kind 1 passes 0, kind 3 passes 5).
                // Each branch's pairing is fixed and must stay in step with OperatorCollector.
                flow.collect(OperatorCollector(0, collector, operation))
            }
            2 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(2, collector, operation))
            }
            3 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(5, collector, operation))
            }
            4 -> {
                val flow = source as Flow<Any?>
                flow.collect(StateCollector(collector, operation, 0))
            }
            5 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(6, collector, operation))
            }
            6 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(7, collector, operation))
            }
            7 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(8, collector, operation))
            }
            8 -> {
                // Kind 8 requires source to be another FlowOperator, so operators can be nested,
                // each layer adding its own collector.
                val flowOp = source as FlowOperator
                flowOp.collect(OperatorCollector(9, collector, operation))
            }
            9 -> {
                val flow = source as Flow<Any?>
                flow.collect(ScreenCollector(collector, operation, 0))
            }
            10 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(10, collector, operation))
            }
            11 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(11, collector, operation))
            }
            12 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(12, collector, operation))
            }
            13 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(13, collector, operation))
            }
            14 -> {
                val flow = source as Flow<Any?>
                flow.collect(FormCollector(collector, operation, 1))
            }
            // The code passed is not always the kind: kinds 15 to 21 pass one less (15 gives 14,
            // 21 gives 20), while 10 to 13, 25 and 26 pass the kind itself.
            15 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(14, collector, operation))
            }
            16 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(15, collector, operation))
            }
            17 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(16, collector, operation))
            }
            18 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(17, collector, operation))
            }
            19 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(18, collector, operation))
            }
            20 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(19, collector, operation))
            }
            21 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(20, collector, operation))
            }
            22 -> {
                val flow = source as Flow<Any?>
                flow.collect(FieldCollector(collector, operation, 1))
            }
            23 -> {
                // Here the roles swap: source is the start action and operation is the flow.
                // onStart runs the action with the downstream collector as receiver before any
                // upstream value, so the action can emit first.
                val action = source as suspend FlowCollector<Any?>.() -> Unit
                val flow = operation as Flow<Any?>
                flow.onStart(action).collect(collector)
            }
            24 -> {
                val condition = operation as EmitCondition
                val flowOp = source as FlowOperator
                // This two-argument OperatorCollector carries the condition instead of a code, and
                // it is the identity that the catch below compares against.
                val conditionCollector = OperatorCollector(condition, collector)
                // After a quiet abort, collect returns normally, so the downstream sees a
                // completed flow.
                try {
                    flowOp.collect(conditionCollector)
                } catch (e: a_2) {
                    // only an abort raised by this collector ends the collection quietly
                    if (e.a !== conditionCollector) throw e
                }
            }
            25 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(25, collector, operation))
            }
            26 -> {
                val flow = source as Flow<Any?>
                flow.collect(OperatorCollector(26, collector, operation))
            }
            else -> {
                // Covers every kind not matched above, including 27 from the secondary
                // constructor; the invoker reads args[0] to args[3], so at least four sources are
                // needed.
                val sources = source as Array<Flow<Any?>>
                combineTransform<Any?, Any?>(*sources) { args -> SuspendInvoker(3, operation)(this, args) }
                    .collect(collector)
            }
        }
    }
}
