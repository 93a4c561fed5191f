// Stand-in for the payment SDK's loading indicator: records a "loader" node; pressing it runs the state.
package loading

import androidx.compose.runtime.Composer
import states.LoaderState

object Loaders {
    @JvmStatic
    fun loader(fill: Boolean, alpha: Float, small: Boolean, state: LoaderState, composer: Composer, changed: Int, default: Int) {
        composer.emit("loader", { it.onClick = state }, null)
    }
}
