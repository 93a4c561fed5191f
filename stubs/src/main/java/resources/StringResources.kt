// Stand-in for Compose's string resource lookup through the context local.
package resources

import androidx.compose.ui.platform.LocalContext
import runtime.ComposerImpl

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, formatArgs: Array<Any?>, composer: ComposerImpl): String =
        composer.consume(LocalContext).getString(id, *formatArgs)

    @JvmStatic
    fun stringFor(id: Int, composer: ComposerImpl): String = stringResource(id, arrayOf(), composer)
}
