package courier.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;
import app.ui.ListItem;
import app.usecase.GetNotifications;

import app.core.j_2;

import java.util.List;

public final class CourierViewModel extends BaseViewModel {
    public final LiveData<List<ListItem>> items;
    public final LiveData<String> message;
    public final MutableLiveData<List<ListItem>> mutableItems;
    public final MutableLiveData<Boolean> mutableIsEmpty;
    public final MutableLiveData<Boolean> mutableIsLoading;
    public final MutableLiveData<String> mutableMessage;
    public final GetNotifications useCase;
    public final LiveData<Boolean> isEmpty;
    public final LiveData<Boolean> isLoading;

    public CourierViewModel(GetNotifications notifications) {
        j_2.e(notifications, "courierUseCase");
        this.useCase = notifications;
        MutableLiveData<List<ListItem>> mutableLiveData = new MutableLiveData<>();
        this.mutableItems = mutableLiveData;
        this.items = mutableLiveData;
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>();
        this.mutableIsLoading = mutableLiveData2;
        this.isLoading = mutableLiveData2;
        MutableLiveData<String> mutableLiveData3 = new MutableLiveData<>();
        this.mutableMessage = mutableLiveData3;
        this.message = mutableLiveData3;
        this.mutableIsEmpty = new MutableLiveData<>();
        this.isEmpty = this.mutableIsEmpty;
        j5.j_2.f(e7.t0_2.k(this), null, 0, new RegionFragment(this, null), 3, null);
    }
}
