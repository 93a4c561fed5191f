// Stand-in for AndroidX lifecycle's viewModelScope (obfuscated name): one scope per view model, cancelled when it is cleared.
package androidx.lifecycle

import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object k0_2 {
    private val scopes = WeakHashMap<ViewModel, CoroutineScope>()

    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = synchronized(scopes) {
        scopes.getOrPut(viewModel) { CoroutineScope(SupervisorJob() + Dispatchers.Unconfined) }
    }
}
