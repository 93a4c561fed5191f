// Stand-in for the payment SDK's form group view.
package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class FormGroupView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
