/*
 * Suspend block that collects the given state into a FragmentCollector wrapping the fragment, and
 * it is started by LifecycleStateCollector.
 */
package app.paymentsheet.compose

import collectors.FragmentCollector
import flows.Collectable
import kotlinx.coroutines.CoroutineScope

class StateCollector(
    @JvmField val viewModelState: Collectable,
    @JvmField val fragment: BaseSheetFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModelState.collect(FragmentCollector(fragment, 3))
    }
}
