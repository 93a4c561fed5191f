// Stand-in for the payment SDK's root view of the payment-button layout.
package sheet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ButtonRootView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
