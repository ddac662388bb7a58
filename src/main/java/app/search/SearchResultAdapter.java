/*
 * Shows search results in a RecyclerView, where each item is either a product or an empty-state
 * suggestion. getItemViewType maps each item's class to a view-type code, and onCreateViewHolder
 * inflates the layout matching that code. onBindViewHolder binds the item and attaches a
 * ClickHandler that carries this adapter and the item. The items list is inherited from
 * BaseAdapter.
 */
package app.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractTitleBinding;
import app.databinding.ProgressItemBaseBinding;
import app.empty.EmptyViewHolder;
import app.empty.EmptyViewModel;
import app.product.ProductItem;
import app.product.ProductViewHolder;
import app.util.AppUtils;
import app.ui.BaseAdapter;
import app.ui.ListItem;

import com.quatetra.app.R;

public final class SearchResultAdapter extends BaseAdapter {

    /**
     * Nothing in this class assigns it, so it stays null until set from outside.
     */
    public ProductViewHolder.Listener listener;

    @Override
    public int getItemViewType(final int position) {
        // Any item that is neither a ProductItem nor an EmptyViewModel throws, so the list may
        // hold only these two types.
        if (items.get(position) instanceof ProductItem) return ViewType.TYPE_PRODUCT;
        else if (items.get(position) instanceof EmptyViewModel) return ViewType.TYPE_EMPTY;
        else throw new IllegalArgumentException("Data not compatible");
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ListItem listItem = items.get(position);
        // Both the item type and the holder type are checked. If an item and its holder do not
        // match, nothing is bound and nothing is thrown.
        if (listItem instanceof ProductItem && holder instanceof ProductViewHolder) {
            ProductItem item = (ProductItem) listItem;
            ProductViewHolder viewHolder = (ProductViewHolder) holder;
            viewHolder.bind(item);
            // The binding and its container are each null-checked, and the click listener is
            // attached only when both exist.
            ProgressItemBaseBinding binding = (ProgressItemBaseBinding) viewHolder.getBinding();
            if (binding != null) {
                ViewGroup container = binding.container;
                if (container != null) container.setOnClickListener(new ClickHandler(this, item));
            }
        } else if (listItem instanceof EmptyViewModel && holder instanceof EmptyViewHolder){
            EmptyViewModel item = (EmptyViewModel) listItem;
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            viewHolder.bind(item);
            AbstractTitleBinding binding = (AbstractTitleBinding) viewHolder.getBinding();
            if (binding != null) {
                ViewGroup container = binding.layoutRoot;
                if (container != null) container.setOnClickListener(new ClickHandler(this, item));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // These codes must match getItemViewType. For example, an EmptyViewModel at position 0
        // gives 2, which inflates item_search_suggestion into an EmptyViewHolder.
        switch (viewType) {
            case ViewType.TYPE_PRODUCT:
                viewHolder = new ProductViewHolder(AppUtils.inflateView(parent, R.layout.item_product));
                break;
            case ViewType.TYPE_EMPTY:
                viewHolder = new EmptyViewHolder(AppUtils.inflateView(parent, R.layout.item_search_suggestion));
                break;
            default:
                throw new IllegalArgumentException("ViewType not compatible");
        }
        return viewHolder;
    }

    /**
     * These constants are used only inside this adapter. RecyclerView hands them back unchanged to
     * onCreateViewHolder, so they only need to be distinct.
     */
    private static final class ViewType {

        public static final int TYPE_PRODUCT = 1;
        public static final int TYPE_EMPTY = 2;

        private ViewType() {
        }
    }
}
