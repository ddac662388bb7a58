/*
 * Coroutine body that stores an address id into VoucherDataViewModel's addressId LiveData. The
 * launch in setAddressId calls create to get a fresh instance bound to the completion, then runs
 * invokeSuspend. invoke chains those same two steps for direct calls. The body has no suspension
 * points, so it finishes in a single step.
 */
package voucher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quatetra.app.mvvm.voucher.detail.VoucherDataViewModel$setIdAddress$1", f = "VoucherDataViewModel.kt", l = {}, m = "invokeSuspend")
public final class VoucherAddressSyncCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final VoucherDataViewModel viewModel;
    public final int idAddress;

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each invoke builds a new instance carrying the same viewModel and idAddress, so runs
        // never share continuation state.
        return ((VoucherAddressSyncCoroutine) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public VoucherAddressSyncCoroutine(VoucherDataViewModel viewModel, int idAddress, Continuation<? super VoucherAddressSyncCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.idAddress = idAddress;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VoucherAddressSyncCoroutine(viewModel, idAddress, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before the value is written.
        ResultKt.throwOnFailure(result);
        // setValue must run on the main thread. The launch in viewModelScope with an empty context
        // keeps that scope's main dispatcher.
        viewModel.addressId.setValue(idAddress);
        return Unit.INSTANCE;
    }

}
