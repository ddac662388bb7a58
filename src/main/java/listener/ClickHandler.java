package listener;

import android.view.View;

import app.adapter.MultiItemAdapter;
import app.product.ProductClickListener;
import app.product.ProductItem;
import app.product.ProductViewHolder;
import searchresult.SearchResultItem;
import searchresult.SearchResultViewHolder;

/**
 * A tap on a MultiItemAdapter row: the row's item goes to the listener kept in the adapter's tag, as
 * the listener type of that row. A null tag drops the tap.
 */
public final class ClickHandler implements View.OnClickListener {
    public final MultiItemAdapter adapter;
    public final Object item;
    public final int kind;

    /** A banner (row 8). */
    public ClickHandler(MultiItemAdapter adapter, SearchResultItem banner) {
        this(adapter, banner, 0);
    }

    /** A product card of a grid (row 13). */
    public ClickHandler(MultiItemAdapter adapter, ProductItem product) {
        this(adapter, product, 1);
    }

    /** A small product card of a horizontal list (row 14). */
    public ClickHandler(MultiItemAdapter adapter, ProductItem product, Object unused) {
        this(adapter, product, 2);
    }

    private ClickHandler(MultiItemAdapter adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Object listener = adapter.tag;
        if (listener == null) return;
        switch (kind) {
            case 0:
                ((SearchResultViewHolder.ItemListener) listener).onItemSelected((SearchResultItem) item);
                break;
            case 1:
                ((ProductClickListener) listener).onProductClick((ProductItem) item);
                break;
            default:
                ((ProductViewHolder.Listener) listener).onItemClick((ProductItem) item);
                break;
        }
    }
}
