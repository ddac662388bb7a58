/*
 * Runs a fresh village search on a text change once the text is longer than three characters. It
 * remembers the query, empties the list, and asks the view model for page 1 with the fragment's
 * addressId.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the villages of the address's region as the user types more than three characters,
 * starting again from page 1 with an empty list.
 */
public final class VillageSearchWatcher implements TextWatcher {
    public final VillageFragment fragment;

    public VillageSearchWatcher(VillageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Four characters search and three do not; shorter text changes nothing, so the old
        // results stay.
        if (text != null && text.length() > 3) {
            this.fragment.searchQuery = text.toString();
            this.fragment.listAdapter.clear();
            this.fragment.getViewModel().findVillage(this.fragment.addressId, text.toString(), 1);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
