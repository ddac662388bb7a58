/*
 * View-model behind the payment sheet that exposes payment methods, a loading flag and the user's
 * profile, each as a MutableLiveData paired with a LiveData field over the same object. Creating
 * it immediately launches a coroutine in the view-model scope that runs PaymentUserLoader, so
 * loading starts without any call from the screen and is cancelled when the view-model is cleared.
 */
package app.ui.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.model.UserProfile;
import app.pipeline.Repository;
import app.ui.BaseViewModel;
import app.ui.ListItem;
import app.usecase.GetFeaturedProducts;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentViewModel extends BaseViewModel {

    public final GetFeaturedProducts paymentUseCase;
    public final Repository repository;
    public final MutableLiveData<List<ListItem>> mutablePaymentMethods;
    public final LiveData<List<ListItem>> paymentMethods;
    public final MutableLiveData<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;
    public final MutableLiveData<UserProfile> mutableUserData;
    public final LiveData<UserProfile> userData;

    public PaymentViewModel(
            GetFeaturedProducts paymentUseCase,
            Repository repository
    ) {
        super();
        this.paymentUseCase = paymentUseCase;
        this.repository = repository;
        // All pairs are assigned before the launch below, because the loader is handed this and
        // anything it touches must already exist.
        this.mutablePaymentMethods = new MutableLiveData<>();
        this.paymentMethods = mutablePaymentMethods;
        this.mutableLoading = new MutableLiveData<>();
        this.loading = mutableLoading;
        this.mutableUserData = new MutableLiveData<>();
        this.userData = mutableUserData;

        // Launched once in the view model's scope when it is created
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PaymentUserLoader(this).invoke(c));
    }
}
