package app.views

import android.view.View
import android.view.ViewGroup

object ViewFinder {
    /** The view with [id] under one of [root]'s children, or null; [root] itself is not matched. */
    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            @Suppress("UNCHECKED_CAST")
            val found = root.getChildAt(i).findViewById<View>(id) as T?
            if (found != null) return found
        }
        return null
    }
}
