// Stand-in for Compose's host view (ComposeView).
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ComposeView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
