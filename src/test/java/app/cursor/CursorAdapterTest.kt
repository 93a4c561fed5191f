/*
 * Runs the suggestions cursor adapter under Robolectric with a hand-built SearchableInfo and
 * in-memory MatrixCursors whose rows hold an _id and a suggestion text column. Tests swap cursors
 * and bind views, run the filter against WordsProvider registered under the "words" authority, and
 * check that data set observers, a forwarding observer and a dropdown popup react to cursor
 * events. The adapter is created per test instance, after the activity and the search view it
 * depends on exist.
 */
package app.cursor

import android.app.Activity
import android.app.SearchManager
import android.app.SearchableInfo
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.database.DataSetObserver
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.host.R
import listeners.DataSetListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import widget.DropdownPopup
import widget.SuggestionsAdapter

@RunWith(RobolectricTestRunner::class)
class CursorAdapterTest {
    /**
     * Answers only query; the other provider operations return null or 0.
     */
    class WordsProvider : ContentProvider() {
        override fun onCreate() = true
        // Keeps the words that start with the query, the last path segment.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
            rows(*listOf("alpha", "beta", "alps").filter { it.startsWith(uri.lastPathSegment!!) }.toTypedArray())
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    companion object {
        /**
         * Each _id is the row index plus 1, so the row at position 1 has id 2.
         */
        fun rows(vararg words: String) = MatrixCursor(arrayOf("_id", SearchManager.SUGGEST_COLUMN_TEXT_1)).apply {
            words.forEachIndexed { index, word -> addRow(arrayOf<Any>(index + 1L, word)) }
        }

        /** A SearchableInfo whose suggestions come from the "words" authority. */
        fun searchable(): SearchableInfo {
            // The parcel is filled in the exact sequence of ints and strings that SearchableInfo's
            // parcel reader expects; any change to the count or order shifts every later field.
            val parcel = Parcel.obtain()
            parcel.writeInt(0)
            ComponentName("app.host", "Search").writeToParcel(parcel, 0)
            repeat(10) { parcel.writeInt(0) }
            listOf("words", null, null, null, null).forEach(parcel::writeString)
            repeat(2) { parcel.writeInt(0) }
            parcel.writeString(null)
            repeat(5) { parcel.writeInt(0) }
            // Rewinding to position 0 is required before reading, or createFromParcel would start
            // past the written data.
            parcel.setDataPosition(0)
            // The parcel is recycled only after the SearchableInfo has been read from it.
            return SearchableInfo.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        }
    }

    /**
     * setup drives the activity through its creation so that a content view can be set on it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // Robolectric reports every window as GONE, so the search view says its window shows.
    private val searchView = object : View(activity) {
        override fun getWindowVisibility() = VISIBLE
    }.also { activity.setContentView(it) }
    /**
     * The search view must already be the activity's content view before the adapter is built
     * around it.
     */
    private val adapter = SuggestionsAdapter(activity, searchView, searchable(), R.layout.suggestion_item)

    @Test
    fun bindsRowsAndSwapsCursors() {
        val first = rows("alpha", "beta")
        adapter.changeCursor(first)
        val parent = FrameLayout(activity)
        assertEquals(2, adapter.count)
        assertEquals("beta", (adapter.getView(1, null, parent) as TextView).text.toString())
        assertEquals("alpha", (adapter.getDropDownView(0, null, parent) as TextView).text.toString())
        assertEquals(2L, adapter.getItemId(1))
        // A position past the end of the cursor yields id 0 rather than throwing.
        assertEquals(0L, adapter.getItemId(5))

        adapter.changeCursor(rows("gamma"))
        // changeCursor closes the cursor it replaces.
        assertTrue(first.isClosed)
        assertEquals(1, adapter.count)
        // With no cursor, count is 0 and getItem is null, yet getView throws
        // IllegalStateException.
        adapter.changeCursor(null)
        assertEquals(0, adapter.count)
        assertNull(adapter.getItem(0))
        assertTrue(runCatching { adapter.getView(0, null, parent) }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun filterQueriesSuggestionsOnlyWhileTheSearchViewShows() {
        Robolectric.setupContentProvider(WordsProvider::class.java, "words")
        // The filter is created once and reused on every call.
        assertSame(adapter.getFilter(), adapter.getFilter())
        assertEquals(2, filter("al"))
        assertEquals(2, adapter.count)
        // convertResultToString turns the row at position 1 into its suggestion text, "alps".
        assertEquals("alps", adapter.getFilter().convertResultToString(adapter.getItem(1)))

        // Once the search view is GONE the filter publishes 0, but the adapter keeps the two rows
        // it already had.
        searchView.visibility = View.GONE
        assertEquals(0, filter("b"))
        assertEquals(2, adapter.count)
    }

    /** Runs the filter on its worker thread and returns the count it publishes. */
    private fun filter(text: String): Int {
        // -1 marks that nothing has been published yet, since a real count is never negative.
        var published = -1
        adapter.getFilter().filter(text) { published = it }
        // A 5-second deadline; if it passes with nothing published, the method returns -1.
        val end = System.currentTimeMillis() + 5000
        while (published < 0 && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            // Idling the main looper delivers the result that the filter's worker thread posted
            // back.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return published
    }

    @Test
    fun observersPassDataSetChangesOn() {
        val cursor = rows("alpha")
        adapter.changeCursor(cursor)
        var changed = 0
        var invalidated = 0
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() { changed++ }
            override fun onInvalidated() { invalidated++ }
        })
        // deactivate reaches the observer as onInvalidated and empties the adapter; requery
        // reaches it as onChanged and restores the row.
        @Suppress("DEPRECATION") cursor.deactivate()
        assertEquals(0, adapter.count)
        @Suppress("DEPRECATION") cursor.requery()
        assertEquals(1, adapter.count)
        assertEquals(1 to 1, changed to invalidated)

        var calls = 0
        // Mode 1 forwards both onChanged and onInvalidated to the listener, so two calls result.
        val listener = ForwardingObserver(DataSetListener { calls++ }, 1)
        listener.onChanged()
        listener.onInvalidated()
        assertEquals(2, calls)

        val dropdown = DropdownPopup(activity, searchView)
        // Mode 2 forwards to the dropdown: onChanged does not open a hidden popup, keeps an open
        // one showing, and onInvalidated closes it.
        val popupObserver = ForwardingObserver(dropdown, 2)
        popupObserver.onChanged()
        assertFalse(dropdown.popup.isShowing)
        dropdown.show()
        popupObserver.onChanged()
        assertTrue(dropdown.popup.isShowing)
        popupObserver.onInvalidated()
        assertFalse(dropdown.popup.isShowing)
    }
}
