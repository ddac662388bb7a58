/*
 * Starts a fresh search as the user types. Once the text is three or more characters long, it
 * saves the text as the fragment's query, clears the results and asks for page 1. Shorter or empty
 * text only clears the results.
 */
package app.recipesearch;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final RecipeSearchFragment fragment;

    public SearchTextWatcher(RecipeSearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        boolean isEmpty = sequence == null || sequence.length() == 0;

        // Example: "pa" just clears the list; "pas" runs a search.
        if (!isEmpty && sequence.length() > 2) {
            fragment.query = sequence.toString();
            fragment.resultAdapter.clear();
            fragment.getViewModel().search(sequence.toString(), 1);
        } else {
            fragment.resultAdapter.clear();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
