package app.detail.cart;

import android.text.Editable;
import android.text.TextWatcher;

import app.domain.result.RecipeCard;

public final class QuantityTextWatcher implements TextWatcher {

    public final AddToCartSheet cartFragment;
    public final RecipeCard detailEntity;

    public QuantityTextWatcher(AddToCartSheet cartFragment, RecipeCard detailEntity) {

        this.cartFragment = cartFragment;
        this.detailEntity = detailEntity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field disables both buttons, so neither step parses it.
        // At 1 or below, minus is disabled and plus is enabled below cookTime. At or above
        // cookTime, only plus is disabled.
        if (s.length() == 0 || Integer.parseInt(String.valueOf(s)) <= 1) {
            cartFragment.setMinusEnabled(false);
            cartFragment.setPlusEnabled(s.length() > 0 && Integer.parseInt(String.valueOf(s)) < detailEntity.views);
        } else if (Integer.parseInt(String.valueOf(s)) >= detailEntity.views) {
            cartFragment.setMinusEnabled(true);
            cartFragment.setPlusEnabled(false);
        } else {
            // Both buttons are re-enabled only strictly between 1 and cookTime, for example 2 with
            // cookTime 5.
            cartFragment.setMinusEnabled(true);
            cartFragment.setPlusEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
