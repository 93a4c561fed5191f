// Stand-in for Compose's string resources and view-model lookup, and the payment SDK's save-for-future checkbox.
package resources

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import checkboxes.CheckboxUi
import creationextras.CreationExtras
import elements.SaveForFutureUseElement
import runtime.ComposerImpl
import ui.UiModifier

object ResourceHelpers {
    @JvmStatic
    fun stringResource(id: Int, composer: ComposerImpl): String = (composer.consume(LocalContext) as Context).getString(id)

    @JvmStatic
    fun stringResourceWithArgs(id: Int, args: Array<Any?>, composer: ComposerImpl): String =
        (composer.consume(LocalContext) as Context).getString(id, *args)

    /** The view model kept in [owner]'s store under [key] or the class name, made by [factory] when missing. */
    @JvmStatic
    fun viewModel(
        modelClass: Class<out ViewModel>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras,
        composer: ComposerImpl,
    ): ViewModel {
        val provider = ViewModelProvider(owner, factory)
        return if (key != null) provider.get(key, modelClass) else provider.get(modelClass)
    }

    @JvmStatic
    fun saveForFutureUseCheckbox(enabled: Boolean, element: SaveForFutureUseElement, modifier: UiModifier, composer: ComposerImpl, changed: Int, defaults: Int) =
        CheckboxUi.checkbox(enabled, element, modifier, composer)
}
