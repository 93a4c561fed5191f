/*
 * Feeds a search box's suggestion drop-down from a cursor. The cursor comes from the suggestion
 * content provider named by the SearchableInfo. querySuggestions builds and runs the provider
 * query. newView inflates one row from dropDownLayoutId, and bindView fills that row's text1 from
 * the current cursor row. convertToString gives the text that stands for a chosen row. The
 * constructor sets the inherited requery flag and both observers, so cursor changes reach the
 * adapter.
 */
package widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cursor.CursorAdapter;
import app.cursor.ForwardingObserver;

import observers.CursorContentObserver;

/**
 * Search suggestions from the searchable's content provider, one dropDownLayoutId row each.
 */
public class SuggestionsAdapter extends CursorAdapter {
    public final LayoutInflater inflater;
    public final int dropDownLayoutId;
    public final View searchView;
    public final SearchableInfo searchable;
    private final Context context;

    /**
     * The inflater is made once from the context given here, and every row inflated later uses it.
     */
    public SuggestionsAdapter(Context context, View searchView, SearchableInfo searchable,
                              int dropDownLayoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.searchView = searchView;
        this.searchable = searchable;
        this.dropDownLayoutId = dropDownLayoutId;
        // changeCursor moves both observers to each new cursor.
        this.autoRequery = true;
        this.changeObserver = new CursorContentObserver(this);
        this.dataSetObserver = new ForwardingObserver(this, 0);
    }

    /**
     * Queries the suggestion provider: content://authority[/path]/search_suggest_query, with the
     * query as the selection argument when a selection is set, else as the last path segment.
     */
    public Cursor querySuggestions(SearchableInfo searchable, String query) {
        // A null searchable or one without a suggest authority gives a null cursor, and no query
        // is made.
        String authority = searchable == null ? null : searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme("content").authority(authority);
        String path = searchable.getSuggestPath();
        if (path != null) {
            // The encoded form keeps the configured path as it is, slashes included, so a
            // multi-segment path stays multi-segment.
            uri.appendEncodedPath(path);
        }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[] {query};
        } else {
            uri.appendPath(query);
        }
        return context.getContentResolver()
                .query(uri.build(), null, selection, selectionArgs, null);
    }

    @Override
    public void bindView(View view, Cursor cursor) {
        // The layout from dropDownLayoutId must hold a TextView with id android.R.id.text1, or
        // this lookup finds nothing to set.
        TextView text1 = view.findViewById(android.R.id.text1);
        text1.setText(column(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1));
    }

    @Override
    public String convertToString(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        // The provider's own query column wins when it is present, and the row's display text is
        // used only as a fallback.
        String query = column(cursor, SearchManager.SUGGEST_COLUMN_QUERY);
        return query != null ? query : column(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1);
    }

    @Override
    public View newView(ViewGroup viewGroup) {
        // The row takes its layout params from the parent but is not attached here, because the
        // adapter's caller adds it.
        return inflater.inflate(dropDownLayoutId, viewGroup, false);
    }

    /**
     * getColumnIndex returns -1 for a column the provider does not supply, so a missing column
     * reads as null and getString is never called with it.
     */
    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index < 0 ? null : cursor.getString(index);
    }
}
