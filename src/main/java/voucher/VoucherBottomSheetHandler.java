/*
 * Dialog callback for one voucher. Action 1 launches redeemVoucher for the captured voucherId in
 * the fragment's VoucherActionViewModel scope. Action 2 opens an AddressBottomSheet through the
 * fragment's child fragment manager. Other codes only dismiss. The dialog closes right after the
 * chosen step, while a redeem keeps running in the view model scope.
 */
package voucher;

import kotlinx.coroutines.BuildersKt;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VoucherBottomSheetHandler extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {

    public final int action;
    public final VoucherDetailFragment fragment;
    public final int voucherId;

    public VoucherBottomSheetHandler(int action, VoucherDetailFragment fragment, int voucherId) {
        super(1);
        this.action = action;
        this.fragment = fragment;
        this.voucherId = voucherId;
    }

    @Override
    public Unit invoke(MaterialDialog alertBuilder) {
        Intrinsics.checkNotNullParameter(alertBuilder, "it");
        switch (action) {
            case 1:
                VoucherDetailFragment fragment = this.fragment;
                int i = VoucherDetailFragment.DEFAULT_MODE;
                VoucherActionViewModel viewModel = fragment.getViewModel();
                // The id comes from this handler's field, fixed at construction, not from the
                // fragment.
                int voucherId = this.voucherId;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, c) -> VoucherRedeemCoroutineKt.redeemVoucher(viewModel, voucherId, c));
                break;
            case 2:
                // The sheet is shown with the fragment's child manager and this tag, so it is tied
                // to the fragment's lifecycle and can be found by that tag.
                new AddressBottomSheet().show(this.fragment.getChildFragmentManager(), "BOTTOM_ADDRESS_VOUCHER");
                break;
        }
        alertBuilder.dismiss();
        return Unit.INSTANCE;
    }

}
