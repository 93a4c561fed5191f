package app.paymentsheet.compose

import collectors.FragmentCollector
import coroutines.Scope
import flows.Collectable

class StateCollector(
    @JvmField val viewModelState: Collectable,
    @JvmField val fragment: BaseSheetFragment,
) : suspend (Scope) -> Unit {

    /**
     * Sends every value from viewModelState to a FragmentCollector bound to the fragment.
     */
    override suspend fun invoke(scope: Scope) {
        viewModelState.collect(FragmentCollector(fragment, 3))
    }
}
