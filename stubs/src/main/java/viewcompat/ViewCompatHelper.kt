// Stand-in for the AndroidX view-compat helper: sets a view's elevation offset.
package viewcompat

import android.view.View

object ViewCompatHelper {
    fun setTranslationZ(view: View, z: Float) {
        view.translationZ = z
    }
}
