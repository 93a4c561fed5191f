// Stand-in for Mavericks' state-change filter (a change and the filter's answer) and the saved-state restorer.
package mavericks

import android.os.Bundle
import com.airbnb.mvrx.MavericksState

class StateChange(val previous: Any?, val next: Any?)

enum class ChangeResult { Yes, No }

object StateRestorer {
    /** The state saved in the bundle under the state's class name, or the given state when none was saved. */
    fun restoreState(bundle: Bundle, state: MavericksState, validate: Boolean): MavericksState =
        @Suppress("DEPRECATION")
        (bundle.getSerializable(state.javaClass.name) as? MavericksState) ?: state
}
