package ui.view

import android.view.View
import ui.view.f_2

class ViewLookup(private val kind: Int) : Function1<View, Any?> {
  override fun invoke(p1: View): Any? {
    // Kind 0 finds the parent; any other kind reads the tag.
    return if (kind == 0) findParent(p1) else findTag(p1)
  }

  companion object { @JvmField val parentFinder: ViewLookup = ViewLookup(0); @JvmField val tagFinder: ViewLookup = ViewLookup(1); private fun findParent(v1: View): View? {
    // Null when the parent is not a View, as at the top of the hierarchy.
    return v1.getParent() as? View
  }

    private fun findTag(v1: View): f_2? {
      // Null when nothing is tagged under that id, or when the tag is not an f_2.
      return v1.getTag(2131231440) as? f_2
    }

    /** The first descendant of rootView with the id, or null; rootView itself is not searched. */
    @JvmStatic fun findChildViewById(rootView: View, id: Int): View? {
      if (rootView !is android.view.ViewGroup) return null
      for (i in 0 until rootView.childCount) {
        val view = rootView.getChildAt(i).findViewById<View>(id)
        if (view != null) return view
      }
      return null
    }

     }
}
