/*
 * Suspend block that wraps the state and fragment in a StateCollector and hands it, along with the
 * lifecycle owner, to the lifecycle helper.
 */
package app.paymentsheet.compose

import androidx.lifecycle.LifecycleOwner
import flows.Collectable
import kotlinx.coroutines.CoroutineScope

class LifecycleStateCollector(
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val viewModelState: Collectable,
    @JvmField val fragment: BaseSheetFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = StateCollector(viewModelState, fragment)
        androidx.lifecycle.k0_2.l(lifecycleOwner, collector)
    }
}
