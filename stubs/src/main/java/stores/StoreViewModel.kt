// Stand-in for a library's view model that keeps its own view-model stores by key.
package stores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

class StoreViewModel : ViewModel() {
    @JvmField
    val stores = LinkedHashMap<String, ViewModelStore>()

    override fun onCleared() {
        stores.values.forEach { it.clear() }
        stores.clear()
    }
}
