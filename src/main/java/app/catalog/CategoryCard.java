/*
 * Holds one tile of the all-categories grid and hands its AvatarModel to the tile's binding; the
 * nested Listener receives the tapped avatar.
 */
package app.catalog;

import android.view.View;

import app.databinding.AbstractAvatarBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;
import model.AvatarModel;

/**
 * Binds an AvatarModel to a tile of the all-categories grid.
 */
public final class CategoryCard extends BaseViewHolder {
    public CategoryCard(View view) {
        super(view);
    }

    @Override
    public void bind(ListItem item) {
        AbstractAvatarBinding binding = (AbstractAvatarBinding) getBinding();
        if (binding != null) {
            // Any ListItem that is not an AvatarModel throws ClassCastException; with no binding
            // the tile is left as inflated.
            binding.setAvatar((AvatarModel) item);
        }
    }

    public interface Listener {
        void onCategoryClick(AvatarModel avatarModel);
    }
}
