/*
 * Holds the injected FetchAll use case, which must be non-null, and exposes an Integer through
 * point, a read-only alias of the same mutablePoint object.
 */
package app.voucher.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.usecase.FetchAll;

import app.ui.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherPointViewModel extends BaseViewModel {
    public final FetchAll pointUseCase;

    public final MutableLiveData<Integer> mutablePoint = new MutableLiveData<Integer>();

    public final LiveData<Integer> point = mutablePoint;

    public VoucherPointViewModel(final FetchAll pointUseCase) {
        Intrinsics.checkNotNullParameter(pointUseCase, "pointUseCase");
        this.pointUseCase = pointUseCase;
    }
}
