// Stand-in for AndroidX lifecycle view models: ViewModel, its store and owner, and ViewModelProvider with its Factory.
package androidx.lifecycle

abstract class ViewModel {
    private var cleared = false

    protected open fun onCleared() {}

    fun clear() {
        if (!cleared) {
            cleared = true
            onCleared()
        }
    }

    fun isCleared(): Boolean = cleared
}

class ViewModelStore {
    private val map = LinkedHashMap<String, ViewModel>()

    fun get(key: String): ViewModel? = map[key]

    fun put(key: String, viewModel: ViewModel) {
        map.put(key, viewModel)?.clear()
    }

    fun clear() {
        map.values.forEach { it.clear() }
        map.clear()
    }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}

/** Gives the view model kept under a key in the owner's store, creating it with the factory when missing. */
open class ViewModelProvider(private val store: ViewModelStore, private val factory: Factory) {
    constructor(owner: ViewModelStoreOwner, factory: Factory) : this(owner.viewModelStore, factory)

    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T
    }

    open operator fun <T : ViewModel> get(modelClass: Class<T>): T =
        get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.name, modelClass)

    @Suppress("UNCHECKED_CAST")
    open operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        val existing = store.get(key)
        if (modelClass.isInstance(existing)) return existing as T
        val created = factory.create(modelClass)
        store.put(key, created)
        return created
    }
}
