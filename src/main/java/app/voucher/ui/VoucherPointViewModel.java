package app.voucher.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;

import app.usecase.FetchAll;

import app.ui.BaseViewModel;

/**
 * point is the same object as mutablePoint, exposed read-only so observers see each value set.
 */
public final class VoucherPointViewModel extends BaseViewModel {
    public final FetchAll pointUseCase;

    public final q_2<Integer> mutablePoint = new q_2<Integer>();

    public final LiveData<Integer> point = mutablePoint;

    public VoucherPointViewModel(final FetchAll pointUseCase) {
        ge.j_2.e(pointUseCase, "pointUseCase");
        this.pointUseCase = pointUseCase;
    }
}
