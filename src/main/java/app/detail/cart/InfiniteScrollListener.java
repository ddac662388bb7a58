/*
 * Fetches further pages of similar items as the list scrolls. When the last visible row is the
 * adapter's last item, it compares the item count with selectedPosition, a fragment field written
 * by PageCountUpdater. If more items are expected, it increments currentPage, which
 * PageIndexUpdater also sets, and calls getSimilar with scrollOffset and that page.
 */
package app.detail.cart;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final DetailFragment productFragment;

    /**
     * The starting value of -1 never equals a real item count, so the first qualifying scroll
     * always sends a request.
     */
    private int requestedItemCount = -1;

    public InfiniteScrollListener(DetailFragment productFragment) {
        super();

        this.productFragment = productFragment;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        LinearLayoutManager linearLayout = productFragment.similarLayoutManager;
        // similarLayoutManager must be set before scroll events arrive, because the comparison
        // below unboxes visible.
        Integer visible = linearLayout == null ? null : linearLayout.findLastVisibleItemPosition();
        // Request the next page once the last item shows and the total is not yet reached.
        if (visible + 1 == productFragment.similarAdapter.getItemCount()) {
            if ((productFragment.similarAdapter.getItemCount()) < productFragment.selectedPosition
                    && productFragment.similarAdapter.getItemCount() != requestedItemCount) {
                // Example: 20 items are loaded and selectedPosition is 45. At row 19 a request
                // goes out and 20 is stored, so further scroll events at 20 items send nothing.
                // Paging stops once the count reaches 45.
                requestedItemCount = productFragment.similarAdapter.getItemCount();
                productFragment.currentPage = productFragment.currentPage + 1;
                productFragment.getViewModel().getSimilar(productFragment.scrollOffset, productFragment.currentPage);
            }
        }
    }
}
