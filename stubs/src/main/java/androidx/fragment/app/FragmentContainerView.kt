// Stand-in for AndroidX's FragmentContainerView: the frame a fragment's view is shown in.
package androidx.fragment.app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FragmentContainerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
