/*
 * Positive-button callback for the discard dialog in the order-group form. It clears the
 * saved-order selection in ItemListViewModel, shows a cancellation toast, dismisses the dialog and
 * closes the form.
 */
package app.ordergroup;

import android.content.Context;

import com.quatetra.app.R;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.selection.ItemListViewModel;
import app.util.AppUtils;

public final class DiscardConfirmAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final OrderGroupFormFragment fragment;
    public final MaterialDialog dialog;

    public DiscardConfirmAction(OrderGroupFormFragment orderGroupFormFragment, MaterialDialog alertBuilder) {
        super(1);
        this.fragment = orderGroupFormFragment;
        this.dialog = alertBuilder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MaterialDialog alertBuilder) {
        Intrinsics.checkNotNullParameter(alertBuilder, "it");
        OrderGroupFormFragment orderGroupFormFragment = this.fragment;
        int i = OrderGroupFormFragment.DEFAULT_FLAGS;
        ItemListViewModel itemListViewModel = orderGroupFormFragment.getItemListViewModel();
        // Both saved-order values are set to null before closing, so observers of them see no
        // saved order once the form is discarded.
        itemListViewModel.selectedSavedOrder.setValue(null);
        itemListViewModel.itemSavedOrder.setValue(null);
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String str = this.fragment.getString(R.string.order_group_form_save_cancel);
        Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.order_group_form_save_cancel)");
        AppUtils.showToast(requireContext, str);
        // The stored dialog is dismissed before close() runs on the fragment; the argument to
        // invoke is only null-checked.
        this.dialog.dismiss();
        this.fragment.close();
        return Unit.INSTANCE;
    }
}
