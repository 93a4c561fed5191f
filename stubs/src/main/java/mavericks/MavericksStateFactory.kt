// Stand-in for the Mavericks library's activity view-model context and its view-model lookup.
package mavericks

import android.app.Activity
import androidx.lifecycle.ViewModelStoreOwner
import mavericks.state.MavericksViewModel
import mavericks.state.ViewModelFactory

/** The context of a view model scoped to [hostActivity]'s owner, with the activity's argument. */
class MavericksStateFactory(
    @JvmField val hostActivity: Activity,
    argument: Any?,
    owner: ViewModelStoreOwner,
    @JvmField val savedStateRegistry: Any?,
) : ViewModelFactory(owner, argument)

object InitialStateFactory {
    @JvmStatic
    fun get(viewModelClass: Class<*>, stateClass: Class<*>, context: ViewModelFactory, key: String): MavericksViewModel<*> =
        ViewModelFactory.create(viewModelClass, stateClass, context, key)
}
