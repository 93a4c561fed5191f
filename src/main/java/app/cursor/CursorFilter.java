/*
 * Filter that turns typed text into a new suggestions cursor and hands it to the owning
 * CursorAdapter. performFiltering queries through the adapter, which it assumes is a
 * SuggestionsAdapter, and publishResults installs the cursor with changeCursor, which also closes
 * the previous one.
 */
package app.cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import widget.SuggestionsAdapter;

public final class CursorFilter extends Filter {
    public CursorAdapter adapter;

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        return this.adapter.convertToString((Cursor) resultValue);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        SuggestionsAdapter adapter = (SuggestionsAdapter) this.adapter;
        String query = constraint == null ? "" : constraint.toString();
        View view = adapter.searchView;

        Cursor cursor = null;
        // The query runs only when both the view and its window are visible; otherwise the result
        // is empty.
        if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) {
                try {
                    cursor = adapter.querySuggestions(adapter.searchable, query);
                    if (cursor != null) {
                        // getCount is called inside the try so a RuntimeException it raises is
                        // logged and becomes an empty result instead of escaping.
                        cursor.getCount();
                    }
                } catch (RuntimeException e) {
                    Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                    cursor = null;
                }
        }

        Filter.FilterResults results = new Filter.FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        CursorAdapter adapter = this.adapter;
        Cursor currentCursor = adapter.cursor;
        Object values = results.values;
        // A null result leaves the current cursor shown, and a result that is the current cursor
        // is not installed again.
        if (values != null && values != currentCursor) {
            adapter.changeCursor((Cursor) values);
        }
    }
}
