// Stand-in for the view-compat insets helpers: set a view's insets listener and insets animation callback.
package x1

import android.view.View
import android.view.WindowInsetsAnimation

object I_2 {
    @JvmStatic
    fun l(view: View, listener: View.OnApplyWindowInsetsListener?) = view.setOnApplyWindowInsetsListener(listener)
}

object Q {
    @JvmStatic
    fun s(view: View, callback: WindowInsetsAnimation.Callback?) = view.setWindowInsetsAnimationCallback(callback)
}
