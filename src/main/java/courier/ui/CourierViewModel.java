/*
 * Holds the courier screen state in four LiveData streams and starts loading as soon as it is
 * created. Each stream is one MutableLiveData object stored twice: in a mutable field for writes
 * and in a LiveData field that exposes the same instance to observers. The constructor launches
 * courierLoad in viewModelScope, so the load is cancelled when the ViewModel is cleared.
 */
package courier.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.BaseViewModel;
import app.ui.ListItem;
import app.usecase.GetNotifications;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        // Fails fast with an exception when notifications is null.
        Intrinsics.checkNotNullParameter(notifications, "courierUseCase");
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
        // Runs last so that every LiveData field is assigned before courierLoad can touch them.
        // The lambda ignores its scope argument and passes this ViewModel and the continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> CourierLoadCoroutineKt.courierLoad(this, c));
    }
}
