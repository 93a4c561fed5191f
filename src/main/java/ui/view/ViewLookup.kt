package ui.view

import android.view.View

class ViewLookup(private val kind: Int) : Function1<View, Any?> {
  override fun invoke(view: View): Any? {
    // Kind 0 finds the parent; any other kind reads the tag.
    return if (kind == 0) findParent(view) else findTag(view)
  }

  companion object {
    @JvmField val parentFinder: ViewLookup = ViewLookup(0)
    @JvmField val tagFinder: ViewLookup = ViewLookup(1)

    private fun findParent(view: View): View? {
      // Null when the parent is not a View, as at the top of the hierarchy.
      return view.getParent() as? View
    }

    private fun findTag(view: View): ViewOwner? {
      // Null when nothing is tagged under that id, or when the tag is not a ViewOwner.
      return view.getTag(2131231440) as? ViewOwner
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
