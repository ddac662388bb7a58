package app.cart;

import android.content.Context;

import com.quatetra.app.mvvm.checkout.CheckoutActivity;

import java.util.List;

import app.domain.result.BaseResponse;
import app.domain.result.RecipeListResponse;
import app.recipe.item.RecipeItem;
import util.AppUtils;

public final class CheckoutStatusObserver extends ge.i_2 implements fe.l_2 {
    public CheckoutStatusObserver(CartFragment p0) {
        super(1, p0, CartFragment.class, "onStatusCheckout", "onStatusCheckout(Lcom/quatetra/app/domain/entities/StatusEntity;)V", 0);
    }

    @Override
    public Object f(Object obj) {
        BaseResponse p0 = (BaseResponse) obj;
        ge.j_2.e(p0, "p0");
        CartFragment cartFragment = (CartFragment) this.o;
        // Both the success flag and a zero status code are required. Any other response shows the
        // server message as a toast.
        if (p0.success && p0.statusCode == 0) {
            List<RecipeItem> list = cartFragment.cartItems;
            // If cartItems is null, a successful status opens nothing.
            if (list != null) {
                Context requireContext = cartFragment.requireContext();
                ge.j_2.d(requireContext, "requireContext()");
                cartFragment.startActivity(CheckoutActivity.newIntent(requireContext, new RecipeListResponse(list), false));
            }
        } else {
            Context requireContext2 = cartFragment.requireContext();
            ge.j_2.d(requireContext2, "requireContext()");
            AppUtils.showToast(requireContext2, p0.message);
        }
        return wd.k_2.a;
    }
}
