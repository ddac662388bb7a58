package app.detail.cart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;

import app.domain.result.StatusEntity;
import app.pipeline.SsmDbRepository;
import app.ui.BaseViewModel;
import app.usecase.DeleteProduct;

public final class CheckoutViewModel extends BaseViewModel {

    public final SsmDbRepository repository;
    public final DeleteProduct checkoutUseCase;

    public final q_2<StatusEntity> mutableCheckoutResult;
    public final LiveData<StatusEntity> checkoutResult;

    public final q_2<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;

    public CheckoutViewModel(SsmDbRepository repository, DeleteProduct checkoutUseCase) {
        super();

        this.repository = repository;
        this.checkoutUseCase = checkoutUseCase;

        this.mutableCheckoutResult = new q_2<>();
        // Each LiveData field is the same object as its mutable counterpart. Observers get the
        // narrower read-only type.
        checkoutResult = mutableCheckoutResult;

        this.mutableLoading = new q_2<>();
        // loading follows the same pattern, so both fields always refer to one instance.
        loading = mutableLoading;
    }
}
