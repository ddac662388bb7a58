/*
 * Holds one category card: bind sets the CardModel on the card binding when the view has one, and
 * Listener receives a tap on a card.
 */
package category;

import android.view.View;

import app.databinding.AbstractCardBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;
import card.CardModel;

/**
 * Binds a CardModel to the small category card of the home screen.
 */
public final class CategoryViewHolder extends BaseViewHolder {
    public CategoryViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ListItem item) {
        AbstractCardBinding binding = (AbstractCardBinding) getBinding();
        if (binding != null) {
            binding.setCard((CardModel) item);
        }
    }

    public interface Listener {
        void onCategoryClick(CardModel data);
    }
}
