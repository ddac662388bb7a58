/*
 * Shows a wishlist message when an observed StatusEntity reports success. isFirstLoad, which
 * WishlistLikeListener sets, selects the added message when true and the removed message when
 * false. An unsuccessful status shows nothing.
 */
package app.detail.cart;

import com.quatetra.app.domain.entities.StatusEntity;

import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WishlistObserver extends FunctionReferenceImpl implements Function1 {

    public WishlistObserver(DetailFragment fragment) {
        super(1, fragment, DetailFragment.class, "onWishlist", "onWishlist(Lcom/quatetra/app/domain/entities/StatusEntity;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        StatusEntity status = (StatusEntity) p0;
        DetailFragment fragment = (DetailFragment) this.receiver;
        if (status.success) {
            String message;
            // Example: after unLiked sets isFirstLoad to false, a successful status shows the
            // wishlist_remove_message string.
            if (fragment.isFirstLoad) {
                message = fragment.getString(R.string.wishlist_added_message);
            } else {
                message = fragment.getString(R.string.wishlist_remove_message);
            }
            fragment.showMessage(message);
        }
        return Unit.INSTANCE;
    }
}
