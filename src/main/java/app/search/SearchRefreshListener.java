/*
 * Reaches into its SearchFragment for the view, the adapter, the view model and the current query,
 * so it needs the fragment's view to exist.
 */
package app.search;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

/**
 * Pull-to-refresh of the search results: clears them and searches the current query again from
 * page 1.
 */
public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchFragment fragment;

    public SearchRefreshListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ((SwipeRefreshLayout) fragment.requireView().findViewById(R.id.swipe)).setRefreshing(true);
        fragment.searchAdapter.clear();
        // Always restarts from page 1, with empty created, price, range and category arguments.
        fragment.getViewModel().search(fragment.query, 1, "", "", "", "");
    }
}
