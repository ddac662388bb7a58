/*
 * Handles clicks on the detail fragment that open the add-to-cart flow. It calls showAddToCart
 * with the bound RecipeCard and code 1 for mode 0, or 2 otherwise, the same codes
 * ProductActionClickListener passes to proceed.
 */
package app.detail.cart;

import android.view.View;

import app.domain.result.RecipeCard;

public final class ProductDetailActionClickListener implements View.OnClickListener {

    public final int mode;
    public final DetailFragment productFragment;
    public final RecipeCard detailEntity;

    public ProductDetailActionClickListener(DetailFragment productFragment, RecipeCard detailEntity, int mode) {
        this.mode = mode;
        this.productFragment = productFragment;
        this.detailEntity = detailEntity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                productFragment.showAddToCart(detailEntity, 1);
                return;
            default:
                productFragment.showAddToCart(detailEntity, 2);
                return;
        }
    }
}
