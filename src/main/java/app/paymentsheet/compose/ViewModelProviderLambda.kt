/*
 * Supplies one of three view-model lookup values from the fragment's host activity. Index 0 gives
 * the store, 1 gives the default creation extras, and any other index gives the default factory.
 */
package app.paymentsheet.compose

import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment

class ViewModelProviderLambda(
    private val fragment: PaymentSheetPrimaryButtonContainerFragment,
    private val index: Int,
) : () -> Any {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * run only while it is.
     */
    override fun invoke(): Any {
        when (index) {
            0 -> {
                return fragment.requireActivity().viewModelStore
            }
            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
