/*
 * Builds a CategoryCard from item_category_large for every position. It binds the AvatarModel at
 * that position, taken from BaseAdapter's items.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatetra.app.R;

import app.catalog.CategoryCard;
import app.ui.BaseAdapter;
import model.AvatarModel;

/**
 * The all-categories grid; a tap goes to listener.
 */
public final class CategoryAdapter extends BaseAdapter {
    public CategoryCard.Listener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryCard(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_large, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AvatarModel avatar = (AvatarModel) items.get(position);
        ((CategoryCard) holder).bindItem(avatar);
        // The listener is read at tap time, so a null listener drops the tap. The captured avatar
        // makes the row report the item it was bound to.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onCategoryClick(avatar);
        });
    }
}
