/*
 * Checks the two ViewLookup finders. parentFinder returns a view's parent, or null for a view that
 * has none. tagFinder returns the object stored under R.id.view_owner_tag only when that object is
 * a ViewOwner.
 */
package ui.view

import android.view.View
import android.widget.FrameLayout
import app.host.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewLookupTest {
    @Test
    fun findsParentViewAndTaggedOwner() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val child = View(context).also(parent::addView)
        assertSame(parent, ViewLookup.parentFinder(child))
        assertNull(ViewLookup.parentFinder(parent))

        val owner = object : ViewOwner {}
        child.setTag(R.id.view_owner_tag, owner)
        assertSame(owner, ViewLookup.tagFinder(child))
        // A tag of another type gives null rather than a cast error.
        parent.setTag(R.id.view_owner_tag, "not an owner")
        assertNull(ViewLookup.tagFinder(parent))
    }
}
