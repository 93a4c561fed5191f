// Stand-in for Compose's stringResource: reads the string from the composition's context.
package N4

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object d_2 {
    @JvmStatic
    fun D(id: Int, composer: Composer): String = composer.consume(LocalContext).getString(id)

    /** The filled check-mark icon. */
    @JvmStatic
    fun q(): q0.d_2 = q0.d_2("Filled.Check", emptyList())
}
