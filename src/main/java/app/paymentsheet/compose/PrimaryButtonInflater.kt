/*
 * Function-reference object that inflates a fixed layout and optionally adds it to the container.
 * It then wraps the root, cast to FragmentContainerView, in a ShippingViewProvider.
 */
package app.paymentsheet.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import kotlin.jvm.internal.FunctionReferenceImpl
import ui.ShippingViewProvider

class PrimaryButtonInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    // A function reference is a KFunction<Any?>, so its Function3 result is typed Any?.
    (LayoutInflater, ViewGroup?, Boolean) -> Any? {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): ShippingViewProvider {
        // Layout resource of the primary button fragment container
        val view = inflater.inflate(2131427509, container, false)
        // Inflation itself never attaches; when attachToRoot is true the view is added here
        // instead, and container must then be non-null or `!!` throws.
        if (attachToRoot) container!!.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }

        // Throws ClassCastException if the layout root is not a FragmentContainerView.
        return ShippingViewProvider(view as FragmentContainerView)
    }

    companion object {
        /**
         * Arity 3 matches invoke's three parameters; owner, name and signature only describe the
         * reference for reflection and equality.
         */
        @JvmField
        val INSTANCE = PrimaryButtonInflater(
            3,
            ShippingViewProvider::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/stripe/android/paymentsheet/databinding/StripeFragmentPaymentSheetPrimaryButtonBinding;",
            0
        )
    }
}
