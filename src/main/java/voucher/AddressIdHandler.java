/*
 * Takes a chosen address id for a VoucherDetailFragment and launches a coroutine in its
 * VoucherActionViewModel's scope. That coroutine calls buyVoucher with the fragment's voucherId
 * and this address. invoke returns as soon as the launch is made, and the purchase then runs for
 * the view model's lifetime, not the callback's.
 */
package voucher;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AddressIdHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    private final Object receiver;

    public AddressIdHandler(VoucherDetailFragment receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(Integer integer) {
        // Unboxing means a null id throws before anything is launched.
        int addressId = integer.intValue();
        VoucherDetailFragment $this$onIdAddress = (VoucherDetailFragment) receiver;
        int i = VoucherDetailFragment.DEFAULT_MODE;
        VoucherActionViewModel viewModel = $this$onIdAddress.getViewModel();
        // voucherId is read once here and captured by the lambda, so later changes to the
        // fragment's field do not reach this purchase.
        int voucherId = $this$onIdAddress.voucherId;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> BuyVoucherCoroutineKt.buyVoucher(viewModel, voucherId, addressId, c));
        return Unit.INSTANCE;
    }

}
