// Stand-in for AndroidX lifecycle's viewModelScope (obfuscated name): one scope per view model, cancelled when it is cleared.
package androidx.lifecycle

import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object k0_2 {
    private val scopes = WeakHashMap<ViewModel, CoroutineScope>()

    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = synchronized(scopes) {
        scopes.getOrPut(viewModel) { CoroutineScope(SupervisorJob() + Dispatchers.Unconfined) }
    }

    /** The owner's lifecycle scope: cancelled when the lifecycle is destroyed. */
    @JvmStatic
    fun h(owner: LifecycleOwner): CoroutineScope {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
        })
        return scope
    }

    /** Runs block each time the owner is started, cancels it when stopped, and returns once destroyed. */
    @JvmStatic
    suspend fun l(owner: LifecycleOwner, block: suspend (CoroutineScope) -> Unit) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        kotlinx.coroutines.coroutineScope {
            var job: kotlinx.coroutines.Job? = null
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) job = launch { block(this) }
            kotlinx.coroutines.suspendCancellableCoroutine<Unit> { cont ->
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START && job?.isActive != true) job = launch { block(this) }
                    if (event == Lifecycle.Event.ON_STOP) job?.cancel()
                    if (event == Lifecycle.Event.ON_DESTROY && cont.isActive) cont.resumeWith(Result.success(Unit))
                }
                lifecycle.addObserver(observer)
                cont.invokeOnCancellation { lifecycle.removeObserver(observer) }
            }
        }
    }
}
