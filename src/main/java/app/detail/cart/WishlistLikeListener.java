/*
 * Reacts to the like button by asking the view model to set the product's wishlist flag: 1 when
 * liked, 0 when unliked. It then records the choice in isFirstLoad, which WishlistObserver reads
 * to choose between its added and removed messages, and sets btnLike to the matching state.
 */
package app.detail.cart;

import com.like.LikeButton;
import com.quatetra.app.R;

import com.like.OnLikeListener;

public final class WishlistLikeListener implements OnLikeListener {

    public final DetailFragment productFragment;

    public WishlistLikeListener(DetailFragment productFragment) {
        this.productFragment = productFragment;
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        productFragment.getViewModel().addToWishlist(productFragment.productId, 0);
        productFragment.isFirstLoad = false;
        ((LikeButton) productFragment.getView().findViewById(R.id.btnLike)).setLiked(false);
    }

    @Override
    public void liked(LikeButton likeButton) {
        productFragment.getViewModel().addToWishlist(productFragment.productId, 1);
        productFragment.isFirstLoad = true;
        ((LikeButton) productFragment.getView().findViewById(R.id.btnLike)).setLiked(true);
    }
}
