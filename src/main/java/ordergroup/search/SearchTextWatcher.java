/*
 * Text watcher for the order group search field that drives a search from each change: non-empty
 * text clears the list and starts a search for that text, while null or empty text clears the list
 * and cancels any search.
 */
package ordergroup.search;

import android.text.Editable;
import android.text.TextWatcher;


public final class SearchTextWatcher implements TextWatcher {
    public final OrderGroupSearchSheet fragment;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean hasText = false;
        if (s != null) {
            if (s.length() > 0) {
                hasText = true;
            }
            if (hasText) {
                // Clearing first keeps results for the previous text from showing while the new
                // search runs.
                this.fragment.adapter.clear();
                OrderGroupSearchSheet orderGroupSearchSheet = this.fragment;
                String string = s.toString();
                OrderGroupSearchViewModel orderGroupSearchSheetVM = orderGroupSearchSheet.getViewModel();
                SearchRequestCoroutineKt.searchOrderGroups(orderGroupSearchSheetVM, string);
                return;
            }
        }
        this.fragment.adapter.clear();
        SearchRequestCoroutineKt.cancelSearch(this.fragment.getViewModel());
    }

    public SearchTextWatcher(OrderGroupSearchSheet fragment) {
        this.fragment = fragment;
    }
}
