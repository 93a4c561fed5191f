/*
 * DataSetObserver that forwards cursor notifications to one of three targets picked by kind; the
 * target must have the type that kind casts it to.
 */
package app.cursor;

import android.database.DataSetObserver;

import listeners.DataSetListener;

import widget.DropdownPopup;
import widget.SuggestionsAdapter;

public final class ForwardingObserver extends DataSetObserver {
    public final Object target;
    public final int kind;

    public ForwardingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        // Kind 0 sets the SuggestionsAdapter's valid flag and refreshes it, kind 1 calls
        // onDataChanged, and any other kind re-shows the DropdownPopup only while its popup is
        // showing.
        switch (kind) {
            case 0:
                SuggestionsAdapter adapter = (SuggestionsAdapter) target;
                adapter.valid = true;
                adapter.notifyDataSetChanged();
                return;
            case 1:
                ((DataSetListener) target).onDataChanged();
                return;
            default:
                DropdownPopup dropdownPopup = (DropdownPopup) target;
                if (dropdownPopup.popup.isShowing()) {
                    dropdownPopup.show();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        // Mirrors onChanged: kind 0 clears valid, kind 1 still calls onDataChanged, other kinds
        // dismiss the popup.
        switch (this.kind) {
            case 0:
                SuggestionsAdapter adapter = (SuggestionsAdapter) this.target;
                adapter.valid = false;
                adapter.notifyDataSetInvalidated();
                return;
            case 1:
                ((DataSetListener) this.target).onDataChanged();
                return;
            default:
                ((DropdownPopup) this.target).dismiss();
                return;
        }
    }
}
