// Stand-in for the view-binding root accessors (ViewBinding.getRoot under two names).
package binding

import android.view.View

interface RootProvider {
    fun getView(): View
}

interface ViewRootProvider {
    fun getRootView(): View
}
