/*
 * Confirm callback for a clear-cart dialog. It empties the cart through the view model's
 * repository, shows the cart_success_clear toast and dismisses the dialog. The dialog given to the
 * constructor supplies the toast's context, while the dialog passed to invoke is the one that gets
 * dismissed.
 */
package app.cart;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;

import com.quatetra.app.R;

import app.util.AppUtils;

public final class ClearCartAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final CartFragment fragment;
    public final MaterialDialog dialog;

    public ClearCartAction(CartFragment cartFragment, MaterialDialog alertBuilder) {
        super(1);
        this.fragment = cartFragment;
        this.dialog = alertBuilder;
    }

    @Override
    public Unit invoke(MaterialDialog obj) {
        MaterialDialog it = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.getViewModel().repository.clearCart();
        Context context = this.dialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String string = this.fragment.getString(R.string.cart_success_clear);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cart_success_clear)");
        AppUtils.showToast(context, string);
        it.dismiss();
        return Unit.INSTANCE;
    }
}
