/*
 * Stateless and shared through instance. It inflates detached, attaches by hand on request, and
 * throws NullPointerException when no root view comes back.
 */
package app.paymentsheet.compose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import databinding.StripeFragmentPaymentOptionsPrimaryButtonBinding

/**
 * Inflates the primary button container layout and wraps it in its binding.
 */
internal class PaymentButtonInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> StripeFragmentPaymentOptionsPrimaryButtonBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): StripeFragmentPaymentOptionsPrimaryButtonBinding {
        // With attachToRoot false, inflate returns the layout's own root rather than container,
        // and the binding needs that root; attaching happens below.
        val view: View? = inflater.inflate(2131427508, container, false)
        if (attachToParent) {
            // When attachToParent is true, container must be non-null, or !! throws
            // NullPointerException.
            container!!.addView(view)
        }
        if (view != null) {
            return StripeFragmentPaymentOptionsPrimaryButtonBinding(view as FragmentContainerView)
        }
        throw NullPointerException("rootView")
    }

    companion object {
        @JvmField
        val instance: PaymentButtonInflater = PaymentButtonInflater()
    }
}
