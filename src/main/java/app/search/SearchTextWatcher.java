/*
 * Runs searches on the fragment's view model as the user types. Text longer than two characters
 * becomes the fragment's query and starts a search with the arguments 1 and four empty strings.
 * Shorter or empty text clears the results and cancels the search.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
  public SearchTextWatcher(final SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    boolean isEmpty;
    // Null counts as empty, which keeps the length check below from running on null. For example,
    // "abc" searches but "ab" cancels.
    if (s != null) {
      isEmpty = s.length() == 0;
    } else {
      isEmpty = true;
    }
    // Search only once more than two characters are entered
    if (isEmpty == false && s.length() > 2) {
      fragment.query = s.toString();
      // The adapter is emptied before the new search is requested.
      fragment.searchAdapter.clear();
      fragment.getViewModel().search(s.toString(), 1, "", "", "", "");
    } else {
      fragment.searchAdapter.clear();
      fragment.getViewModel().cancelSearch();
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  public final SearchFragment fragment;

}
