// Stand-in for AndroidX's LocalViewModelStoreOwner: the owner whose store keeps a composition's view models.
package viewmodelowners

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner
import runtime.ComposerImpl

object ViewModelOwners {
    @JvmField
    val localOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> = compositionLocalOf { null }

    @JvmStatic
    fun current(composer: ComposerImpl): ViewModelStoreOwner? = composer.consume(localOwner)
}
