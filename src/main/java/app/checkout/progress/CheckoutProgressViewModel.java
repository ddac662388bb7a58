package app.checkout.progress;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;

import app.domain.result.StatusResponse2;

import app.usecase.CreateOrder;

import app.ui.BaseViewModel;

/**
 * state is the same object as mutableState, typed as LiveData so observers get a read-only view.
 */
public final class CheckoutProgressViewModel extends BaseViewModel {
    public final CreateOrder orderUseCase;

    public final q_2<StatusResponse2> mutableState = new q_2<StatusResponse2>();

    public final LiveData<StatusResponse2> state = mutableState;

    public CheckoutProgressViewModel(final CreateOrder orderUseCase) {
        ge.j_2.e(orderUseCase, "orderUseCase");
        this.orderUseCase = orderUseCase;
    }
}
