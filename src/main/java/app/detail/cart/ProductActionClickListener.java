/*
 * Handles clicks on the add-to-cart sheet's action buttons. It calls proceed on the sheet with the
 * bound RecipeCard and code 1 when mode is 0, or code 2 for any other mode.
 */
package app.detail.cart;

import android.view.View;

import app.domain.result.RecipeCard;

public final class ProductActionClickListener implements View.OnClickListener {

    public final int mode;
    public final AddToCartSheet cartFragment;
    public final RecipeCard detailEntity;

    public ProductActionClickListener(AddToCartSheet cartFragment, RecipeCard detailEntity, int mode) {
        this.mode = mode;
        this.cartFragment = cartFragment;
        this.detailEntity = detailEntity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                cartFragment.proceed(detailEntity, 1);
                return;
            default:
                cartFragment.proceed(detailEntity, 2);
                return;
        }
    }
}
