package app.cart;

import android.content.Context;

import com.quatetra.app.R;

import util.AppUtils;

public final class ClearCartAction extends ge.k_2 implements fe.l_2 {
    public final CartFragment fragment;
    public final q1.c_2 dialog;

    public ClearCartAction(CartFragment cartFragment, q1.c_2 alertBuilder) {
        super(1);
        this.fragment = cartFragment;
        this.dialog = alertBuilder;
    }

    @Override
    public Object f(Object obj) {
        q1.c_2 it = (q1.c_2) obj;
        ge.j_2.e(it, "it");
        // Clears through the repository, then confirms with a toast before dismissing.
        this.fragment.getViewModel().repository.clearCart();
        // The toast uses the dialog's context, not the fragment's.
        Context context = this.dialog.getContext();
        ge.j_2.d(context, "context");
        String string = this.fragment.getString(R.string.cart_success_clear);
        ge.j_2.d(string, "getString(R.string.cart_success_clear)");
        AppUtils.showToast(context, string);
        it.dismiss();
        return wd.k_2.a;
    }
}
