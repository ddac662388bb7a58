/*
 * Holds three use cases plus the observable state of a paged list: categories, current page, total
 * pages and loading. Each public LiveData is the very object stored in its mutable counterpart.
 * Writers post through the mutable field, such as the refresh listener clearing categoriesMutable.
 * Observers read through the read-only type and see those same values.
 */
package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.ui.BaseViewModel;
import app.ui.ListItem;
import app.usecase.DetailById;
import app.usecase.RangeQuery;
import app.usecase.SetItemQuantity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedMoreViewModel extends BaseViewModel {
    public final LiveData<List<ListItem>> categories;
    public final SetItemQuantity categoryMoreUseCase;
    public final LiveData<Integer> currentPage;
    public final RangeQuery feedMoreUseCase;
    public final DetailById latestMoreUseCase;
    public final MutableLiveData<List<ListItem>> categoriesMutable;
    public final MutableLiveData<Integer> currentPageMutable;
    public final MutableLiveData<Integer> totalPagesMutable;
    public final LiveData<Integer> totalPages;
    public final LiveData<Boolean> loadingState;

    /**
     * Each use case is checked before it is assigned, so a null fails construction, with the
     * quoted name in the error, rather than failing at first use.
     */
    public FeedMoreViewModel(SetItemQuantity setItemQuantity, RangeQuery rangeQuery, DetailById detailById) {
        Intrinsics.checkNotNullParameter(setItemQuantity, "categoryMoreUseCase");
        Intrinsics.checkNotNullParameter(rangeQuery, "feedMoreUseCase");
        Intrinsics.checkNotNullParameter(detailById, "latestMoreUseCase");
        this.categoryMoreUseCase = setItemQuantity;
        this.feedMoreUseCase = rangeQuery;
        this.latestMoreUseCase = detailById;
        categoriesMutable = new MutableLiveData<>();
        categories = categoriesMutable;
        currentPageMutable = new MutableLiveData<>();
        currentPage = currentPageMutable;
        totalPagesMutable = new MutableLiveData<>();
        totalPages = totalPagesMutable;
        // loading is inherited from BaseViewModel, so this exposes the base class's loading state
        // rather than a separate one.
        loadingState = loading;
    }
}
