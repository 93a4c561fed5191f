// Stand-in for a shared flow collector whose kind 13 sends each value into a producer's scope.
package actions

import channels.SendScope
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitAction(@JvmField val scope: SendScope, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.send(value)
    }
}
