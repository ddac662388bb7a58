/*
 * Keeps the repository and a DeleteProduct use case for checkout, along with two LiveData pairs: a
 * StatusEntity result and a loading flag. In each pair the read-only field is the same object as
 * its MutableLiveData, so writes inside the model reach outside observers.
 */
package app.detail.cart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quatetra.app.domain.entities.StatusEntity;
import app.pipeline.Repository;
import app.ui.BaseViewModel;
import app.usecase.DeleteProduct;

public final class CheckoutViewModel extends BaseViewModel {

    public final Repository repository;
    public final DeleteProduct checkoutUseCase;

    public final MutableLiveData<StatusEntity> mutableCheckoutResult;
    public final LiveData<StatusEntity> checkoutResult;

    public final MutableLiveData<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;

    public CheckoutViewModel(Repository repository, DeleteProduct checkoutUseCase) {
        super();

        this.repository = repository;
        this.checkoutUseCase = checkoutUseCase;

        this.mutableCheckoutResult = new MutableLiveData<>();
        checkoutResult = mutableCheckoutResult;

        // Neither LiveData is given a starting value, so observers get no callback until a value
        // is first set.
        this.mutableLoading = new MutableLiveData<>();
        loading = mutableLoading;
    }

    /** The checkout check's result, under the name the add-to-cart sheet reads. */
    public final LiveData<StatusEntity> getCartResult() {
        return checkoutResult;
    }
}
