package mavericks.state

import actions.FlowEmitAction
import channels.SendScope
import events.EventChannel

internal class FlowCollectLambda(
    private val channel: EventChannel
) : suspend (SendScope) -> Unit {
    /**
     * This suspends for as long as the upstream collection runs.
     */
    override suspend fun invoke(scope: SendScope) {
        // 13 selects the behaviour of the shared FlowEmitAction class.
        channel.upstream.collect(FlowEmitAction(scope, 13))
    }
}
