package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;

import java.util.List;

import app.ui.BaseViewModel;
import app.ui.ListItem;
import app.usecase.DetailById;
import app.usecase.RangeQuery;
import app.usecase.SetItemQuantity;

import app.core.j_2;

public final class FeedMoreViewModel extends BaseViewModel {
    public final LiveData<List<ListItem>> categories;
    public final SetItemQuantity categoryMoreUseCase;
    public final LiveData<Integer> currentPage;
    public final RangeQuery feedMoreUseCase;
    public final DetailById latestMoreUseCase;
    public final q_2<List<ListItem>> categoriesMutable;
    public final q_2<Integer> currentPageMutable;
    public final q_2<Integer> totalPagesMutable;
    public final LiveData<Integer> totalPages;
    public final LiveData<Boolean> loadingState;

    /**
     * categories, currentPage and totalPages refer to the same objects as their q_2 fields. Values
     * set on the q_2 fields therefore reach observers of the LiveData fields.
     */
    public FeedMoreViewModel(SetItemQuantity setItemQuantity, RangeQuery rangeQuery, DetailById detailById) {
        j_2.e(setItemQuantity, "categoryMoreUseCase");
        j_2.e(rangeQuery, "feedMoreUseCase");
        j_2.e(detailById, "latestMoreUseCase");
        this.categoryMoreUseCase = setItemQuantity;
        this.feedMoreUseCase = rangeQuery;
        this.latestMoreUseCase = detailById;
        categoriesMutable = new q_2<>();
        categories = categoriesMutable;
        currentPageMutable = new q_2<>();
        currentPage = currentPageMutable;
        totalPagesMutable = new q_2<>();
        totalPages = totalPagesMutable;
        // loadingState exposes the loading field inherited from BaseViewModel.
        loadingState = loading;
    }
}
