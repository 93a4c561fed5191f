/*
 * Base adapter that shows the rows of one Android Cursor in list widgets and drop-downs.
 * changeCursor is the only place the cursor is swapped: it moves the content and data-set
 * observers from the old cursor to the new one, caches the _id column index, sets the valid flag,
 * notifies listeners and closes the old cursor. Every row accessor checks valid first, and the
 * position-based ones move the shared cursor before reading it. Filtering runs through a lazily
 * created CursorFilter, whose published results return through changeCursor.
 */
package app.cursor;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import observers.CursorContentObserver;

import widget.SuggestionsAdapter;

public abstract class CursorAdapter extends BaseAdapter implements Filterable {
    public boolean autoRequery;
    /**
     * Both observers are optional: changeCursor registers whichever is non-null on the incoming
     * cursor and unregisters it from the outgoing one, so it is attached only if set before that
     * call.
     */
    public CursorContentObserver changeObserver;
    public Cursor cursor;
    public ForwardingObserver dataSetObserver;
    public CursorFilter filter;
    /**
     * Set by changeCursor and also changed from outside by a kind 0 ForwardingObserver; while
     * false the accessors report nothing and getView throws.
     */
    public boolean valid;
    /**
     * Index of the _id column used by getItemId, or -1 when no cursor is held.
     */
    public int rowIdColumn;

    public abstract void bindView(View view, Cursor cursor);
    public abstract String convertToString(Cursor cursor);
    public abstract View newView(ViewGroup viewGroup);

    public void changeCursor(Cursor cursor) {
        Cursor oldCursor = this.cursor;
        // Passing the current cursor again does nothing; oldCursor is nulled so the last step
        // doesn't close the cursor still in use.
        if (cursor == oldCursor) {
            oldCursor = null;
        } else {
            if (oldCursor != null) {
                CursorContentObserver changeObserver = this.changeObserver;
                if (changeObserver != null) {
                    oldCursor.unregisterContentObserver(changeObserver);
                }
                ForwardingObserver dataSetObserver = this.dataSetObserver;
                if (dataSetObserver != null) {
                    oldCursor.unregisterDataSetObserver(dataSetObserver);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                CursorContentObserver changeObserver = this.changeObserver;
                if (changeObserver != null) {
                    cursor.registerContentObserver(changeObserver);
                }
                ForwardingObserver dataSetObserver = this.dataSetObserver;
                if (dataSetObserver != null) {
                    cursor.registerDataSetObserver(dataSetObserver);
                }
                // Throws IllegalArgumentException when there is no _id column; by then the cursor
                // is stored and observed but valid is unchanged and the old cursor stays open.
                this.rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                this.valid = true;
                notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.valid = false;
                notifyDataSetInvalidated();
            }
        }
        // The old cursor is closed only after the new one is installed and listeners are notified,
        // so the adapter closes each cursor it replaces.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    @Override
    public final int getCount() {
        Cursor cursor;
        if (!this.valid || (cursor = this.cursor) == null) {
            return 0;
        }
        return cursor.getCount();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (this.valid) {
            this.cursor.moveToPosition(position);
            if (convertView == null) {
                // The drop-down path assumes this adapter is a SuggestionsAdapter and uses its
                // inflater and dropDownLayoutId; any other subclass fails this cast.
                SuggestionsAdapter adapter = (SuggestionsAdapter) this;
                convertView = adapter.inflater.inflate(adapter.dropDownLayoutId, parent, false);
            }
            bindView(convertView, this.cursor);
            return convertView;
        }
        return null;
    }

    @Override
    public final Filter getFilter() {
        if (this.filter == null) {
            CursorFilter cursorFilter = new CursorFilter();
            cursorFilter.adapter = this;
            this.filter = cursorFilter;
        }
        return this.filter;
    }

    @Override
    public final Object getItem(int position) {
        if (!this.valid) return null;
        Cursor cursor = this.cursor;
        if (cursor == null) return null;
        cursor.moveToPosition(position);
        // Returns the shared cursor itself, moved to the row, not a copy; a later move by any
        // accessor changes what the caller reads.
        return this.cursor;
    }

    @Override
    public final long getItemId(int position) {
        if (!this.valid || this.cursor == null || !this.cursor.moveToPosition(position)) {
            return 0;
        }
        return this.cursor.getLong(this.rowIdColumn);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (!this.valid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!this.cursor.moveToPosition(position)) {
            throw new IllegalStateException(kotlin.collections.unsigned.a_2.j(position, "couldn't move cursor to position "));
        }
        if (convertView == null) {
            view = newView(parent);
        } else {
            view = convertView;
        }
        bindView(view, this.cursor);
        return view;
    }
}
