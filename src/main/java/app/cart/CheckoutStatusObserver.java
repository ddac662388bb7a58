/*
 * Reacts to the checkout status response for CartFragment. A response counts as a success only
 * when success is true and code is 0. In that case, if the fragment holds a cartItems list, it
 * opens CheckoutActivity with those items wrapped in a RecipeListResponse, passing false as the
 * last argument. Any other response shows its message as a toast, so a response with success true
 * but a non-zero code is still shown as an error.
 */
package app.cart;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;

import com.quatetra.app.mvvm.checkout.CheckoutActivity;

import java.util.List;

import app.domain.result.BaseResponse;
import app.domain.result.RecipeListResponse;
import app.recipe.item.RecipeItem;
import app.util.AppUtils;

public final class CheckoutStatusObserver extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public CheckoutStatusObserver(CartFragment p0) {
        super(1, p0, CartFragment.class, "onStatusCheckout", "onStatusCheckout(Lcom/quatetra/app/domain/entities/StatusEntity;)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        BaseResponse p0 = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        CartFragment cartFragment = (CartFragment) this.o;
        if (p0.success && p0.code == 0) {
            List<RecipeItem> list = cartFragment.cartItems;
            // When no item list is stored, a successful response opens nothing and shows no
            // message.
            if (list != null) {
                Context requireContext = cartFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                cartFragment.startActivity(CheckoutActivity.newIntent(requireContext, new RecipeListResponse(list), false));
            }
        } else {
            Context requireContext2 = cartFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            AppUtils.showToast(requireContext2, p0.message);
        }
        return Unit.INSTANCE;
    }
}
