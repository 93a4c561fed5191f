package mavericks.state

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The context a Mavericks view model is created in: the owner whose store keeps it and the
 * argument its initial state may be built from. [create] gives the view model kept under a key.
 */
open class ViewModelFactory(@JvmField val owner: ViewModelStoreOwner, private val argument: Any?) {
    open fun argument(): Any? = argument

    companion object {
        @JvmStatic
        fun create(viewModelClass: Class<*>, stateClass: Class<*>, context: ViewModelFactory, key: String): MavericksViewModel<*> {
            val factory = StateViewModelFactory(viewModelClass, stateClass, context, key, null, MavericksModelFactory<Any?, Any?>())
            return ViewModelProvider(context.owner, factory).get(key, MavericksFactoryWrapper::class.java).viewModel
        }
    }
}

typealias MavericksViewModelFactoryContext = ViewModelFactory
