/*
 * Exposes StatusResponse2 values to observers through state, and starts checkout work with the
 * injected CreateOrder use case on the view model's own coroutine scope.
 */
package app.checkout.progress;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.quatetra.app.mvvm.checkout.progress.item.CheckoutParams;

import app.domain.result.StatusResponse2;

import app.usecase.CreateOrder;

import app.ui.BaseViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CheckoutProgressViewModel extends BaseViewModel {
    public final CreateOrder orderUseCase;

    public final MutableLiveData<StatusResponse2> mutableState = new MutableLiveData<StatusResponse2>();

    /**
     * Same object as mutableState, typed as LiveData so observers can read values but not post
     * them.
     */
    public final LiveData<StatusResponse2> state = mutableState;

    public CheckoutProgressViewModel(final CreateOrder orderUseCase) {
        Intrinsics.checkNotNullParameter(orderUseCase, "orderUseCase");
        this.orderUseCase = orderUseCase;
    }

    /** Places the order built from the checkout params; the result lands in state. */
    public final void validateCheckout(CheckoutParams params) {
        // Runs in viewModelScope with default start, so the coroutine begins right away and is
        // cancelled when the view model is cleared; each call starts a separate coroutine, so
        // repeated calls can overlap.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SubmitCheckoutCoroutine(this, params).invoke(c));
    }
}
