/*
 * Creates a view model chosen by the variant fixed at construction, ignoring modelClass; any
 * variant other than 0 or 1 yields StoreViewModel.
 */
package app.viewmodel

import androidx.fragment.app.U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import stores.StoreViewModel

class ViewModelFactory(val variant: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (variant) {
            0 -> HolderViewModel()
            1 -> U_2(true)
            else -> StoreViewModel()
        } as T
}
