package app.ingredient;

import android.view.View;

import app.databinding.ProductItemBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;

public final class IngredientViewHolder extends BaseViewHolder {
    public IngredientViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ListItem data) {
        ProductItemBinding binding = (ProductItemBinding) super.getBinding();
        if (binding != null) {
            binding.setOrder((IngredientItem) data);
        }
    }
}
