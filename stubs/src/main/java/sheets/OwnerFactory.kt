// Stand-in for the payment SDK's view-model factory over an owner producer: creating a view model asks the producer for it.
package sheets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OwnerFactory(@JvmField val ownerProducer: () -> Any, @JvmField val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ownerProducer() as T
}
