package app.search;

import android.view.View;

import app.empty.EmptyViewModel;
import app.product.ProductViewHolder;
import app.product.ProductItem;

/**
 * A tap on a search result row: a product goes to the adapter's listener, the empty-state row does
 * nothing.
 */
public final class ClickHandler implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final ProductItem product;

    public ClickHandler(SearchResultAdapter adapter, ProductItem product) {
        this.adapter = adapter;
        this.product = product;
    }

    public ClickHandler(SearchResultAdapter adapter, EmptyViewModel empty) {
        this.adapter = adapter;
        this.product = null;
    }

    @Override
    public void onClick(View view) {
        ProductViewHolder.Listener listener = adapter.listener;
        if (product != null && listener != null) {
            listener.onItemClick(product);
        }
    }
}
