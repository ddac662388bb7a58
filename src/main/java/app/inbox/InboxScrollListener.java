/*
 * Loads the next inbox page when the list is scrolled onto its last item.
 */
package app.inbox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class InboxScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final InboxFragment owner;

    public InboxScrollListener(LinearLayoutManager linearLayoutManager, InboxFragment inboxFragment) {
        this.layoutManager = linearLayoutManager;
        this.owner = inboxFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // True once the last item is reached
        boolean atEnd = this.layoutManager.getItemCount() - 1 == this.layoutManager.findLastVisibleItemPosition();
        InboxFragment inboxFragment = this.owner;
        // Needs isLoading false and page below position; for example, page 2 with position 3 loads
        // page 3, after which page equals position and further scrolling loads nothing.
        if (!inboxFragment.isLoading && atEnd) {
            int page = inboxFragment.page;
            if (page < inboxFragment.position) {
                int nextPage = page + 1;
                // page is raised before the load starts, so a second scroll event doesn't ask for
                // the same page again.
                inboxFragment.page = nextPage;
                inboxFragment.loadMessages(nextPage);
            }
        }
    }
}
