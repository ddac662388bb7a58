/*
 * Holds the state for the shipping price sheet. items and loading are read-only LiveData views of
 * two MutableLiveData fields that code holding this object can set. The constructor immediately
 * starts CourierFetchCoroutineKt.getCourier in the view model scope, so the fetch begins at
 * creation and is cancelled when the view model is cleared.
 */
package app.shipping;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseViewModel;
import app.ui.ListItem;
import app.usecase.GetNotifications;
import kotlinx.coroutines.BuildersKt;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ShippingPriceViewModel extends BaseViewModel {

    public final GetNotifications courierUseCase;
    public final MutableLiveData<List<ListItem>> mutableItems;
    public final LiveData<List<ListItem>> items;
    public final MutableLiveData<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;

    public ShippingPriceViewModel(GetNotifications courierUseCase) {
        super();
        Intrinsics.checkNotNullParameter(courierUseCase, "courierUseCase");
        this.courierUseCase = courierUseCase;

        this.mutableItems = new MutableLiveData<>();
        // items is the same object as mutableItems, typed as LiveData, so observers see every
        // value set on mutableItems.
        this.items = this.mutableItems;

        this.mutableLoading = new MutableLiveData<>();
        // loading starts with no value, so the progress observer is not called until something
        // sets it.
        this.loading = this.mutableLoading;
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, c) -> CourierFetchCoroutineKt.getCourier(this, c)
        );
    }
}
