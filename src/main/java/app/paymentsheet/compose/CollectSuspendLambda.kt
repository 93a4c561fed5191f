/*
 * Invoking it suspends in collect on the stored flow, passing a FlowEmitAction built from
 * downstream and the constant 4.
 */
package app.paymentsheet.compose

import actions.FlowEmitAction
import app.payments.FlowOperator
import kotlinx.coroutines.CoroutineScope

internal class CollectSuspendLambda(
    private val flow: FlowOperator,
    private val downstream: Function1<*, *>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(FlowEmitAction(downstream, 4))
    }
}
