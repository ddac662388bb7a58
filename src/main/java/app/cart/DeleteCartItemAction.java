package app.cart;

import android.content.Context;

import com.quatetra.app.R;

import util.AppUtils;

public final class DeleteCartItemAction extends ge.k_2 implements fe.l_2 {
    public final CartFragment fragment;
    /**
     * Holds the recipe id that CartFragment.onEdit passes in.
     */
    public final int cartId;
    public final q1.c_2 dialog;

    public DeleteCartItemAction(CartFragment cartFragment, int i, q1.c_2 alertBuilder) {
        super(1);
        this.fragment = cartFragment;
        this.cartId = i;
        this.dialog = alertBuilder;
    }

    @Override
    public Object f(Object obj) {
        q1.c_2 it = (q1.c_2) obj;
        ge.j_2.e(it, "it");
        // The toast and dismissal below follow this launch call directly and do not depend on the
        // delete's result.
        j5.j_2.f(e7.t0_2.k(this.fragment.getViewModel()), null, 0, new DeleteCartSuspendAction(this.fragment.getViewModel(), this.cartId, null), 3, null);
        Context context = this.dialog.getContext();
        ge.j_2.d(context, "context");
        String string = this.fragment.getString(R.string.cart_notif_delete_success);
        ge.j_2.d(string, "getString(R.string.cart_notif_delete_success)");
        AppUtils.showToast(context, string);
        it.dismiss();
        return wd.k_2.a;
    }
}
