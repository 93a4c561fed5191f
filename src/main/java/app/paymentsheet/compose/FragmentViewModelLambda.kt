/*
 * Returns a view-model input from the fragment's host activity, picked by kind: 0 gives the
 * ViewModelStore, 1 the default creation extras, and any other value the default factory. Each
 * call goes through requireActivity, which throws IllegalStateException while the fragment is
 * detached.
 */
package app.paymentsheet.compose

import com.stripe.android.paymentsheet.ui.PaymentOptionsPrimaryButtonContainerFragment

internal class FragmentViewModelLambda(
    private val fragment: PaymentOptionsPrimaryButtonContainerFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            OWNER_PRODUCER -> {
                return fragment.requireActivity().viewModelStore
            }
            EXTRAS_PRODUCER -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }

    private companion object {
        private const val OWNER_PRODUCER: Int = 0

        private const val EXTRAS_PRODUCER: Int = 1
    }
}
