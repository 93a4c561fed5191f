// Stand-in for AndroidX's view binding: the bound layout's root view.
package bindings

import android.view.View

interface BoundView {
    fun rootView(): View
}
