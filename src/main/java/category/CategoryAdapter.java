/*
 * Creates category card holders from item_category and binds each CardModel from the base
 * adapter's items. Every bind attaches a click handler that reports that card to listener.
 */
package category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatetra.app.R;

import app.ui.BaseAdapter;
import card.CardModel;

/**
 * The home screen's row of category cards; a tap goes to listener.
 */
public final class CategoryAdapter extends BaseAdapter {
    /**
     * May be null or set after binding, because the click handler reads it only at tap time.
     */
    public CategoryViewHolder.Listener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardModel card = (CardModel) items.get(position);
        ((CategoryViewHolder) holder).bindItem(card);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onCategoryClick(card);
        });
    }
}
