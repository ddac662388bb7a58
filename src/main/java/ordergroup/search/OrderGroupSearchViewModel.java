/*
 * View model behind the order group search sheet, holding the FindByToken use case, a LiveData of
 * result items, a loading flag and the current search job. SearchTextWatcher passes this view
 * model to searchOrderGroups when text is typed and to cancelSearch when the field is emptied.
 */
package ordergroup.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;
import app.ui.ListItem;
import app.usecase.FindByToken;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderGroupSearchViewModel extends BaseViewModel {
    public final FindByToken orderGroupSearchUseCase;
    public final LiveData<Boolean> loading;
    public final LiveData<List<ListItem>> results;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<List<ListItem>> mutableResults;
    /** The search in flight, if any. */
    public kotlinx.coroutines.Job searchJob;

    public OrderGroupSearchViewModel(FindByToken orderGroupSearchUseCase) {
        Intrinsics.checkNotNullParameter(orderGroupSearchUseCase, "orderGroupSearchUseCase");
        this.orderGroupSearchUseCase = orderGroupSearchUseCase;
        this.mutableResults = new MutableLiveData<>();
        this.results = this.mutableResults;
        this.mutableLoading = new MutableLiveData<>();
        this.loading = this.mutableLoading;
    }
}
