// Stand-in for the payment SDK's generated view bindings: the sheet layout (its button and root) and the primary-button container.
package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView

class SheetBinding(@JvmField val kind: Int, @JvmField val content: View, @JvmField val root: FrameLayout)

class StripeFragmentPaymentOptionsPrimaryButtonBinding(@JvmField val root: FragmentContainerView)
