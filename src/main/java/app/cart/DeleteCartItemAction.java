/*
 * Confirm callback for the remove-item dialog built by CartFragment.onEdit. It launches
 * DeleteCartSuspendAction in the view model's scope to delete the item with the captured id, then
 * shows the delete-success toast and dismisses the dialog.
 */
package app.cart;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import com.quatetra.app.R;

import app.util.AppUtils;

public final class DeleteCartItemAction extends Lambda implements Function1 {
    public final CartFragment fragment;
    public final int cartId;
    public final MaterialDialog dialog;

    public DeleteCartItemAction(CartFragment cartFragment, int i, MaterialDialog alertBuilder) {
        super(1);
        this.fragment = cartFragment;
        this.cartId = i;
        this.dialog = alertBuilder;
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        MaterialDialog it = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // launch returns once the coroutine is scheduled, so the toast and dismissal do not wait
        // for the delete. Running in the view model's scope lets the delete carry on after the
        // dialog has closed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.fragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteCartSuspendAction(this.fragment.getViewModel(), this.cartId, null));
        Context context = this.dialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String string = this.fragment.getString(R.string.cart_notif_delete_success);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cart_notif_delete_success)");
        AppUtils.showToast(context, string);
        it.dismiss();
        return Unit.INSTANCE;
    }
}
