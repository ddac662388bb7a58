/*
 * View model behind the ingredient search sheet, holding the TagSearch use case and two LiveData
 * streams: the current result items and a loading flag.
 */
package app.ingredient.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;
import app.ui.ListItem;
import app.usecase.TagSearch;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IngredientSearchViewModel extends BaseViewModel {
    public final TagSearch ingredientSearchUseCase;
    public final LiveData<Boolean> loading;
    public final LiveData<List<ListItem>> results;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<List<ListItem>> mutableResults;

    public IngredientSearchViewModel(TagSearch ingredientSearchUseCase) {
        Intrinsics.checkNotNullParameter(ingredientSearchUseCase, "ingredientSearchUseCase");
        this.ingredientSearchUseCase = ingredientSearchUseCase;
        this.mutableResults = new MutableLiveData<>();
        // Each public LiveData is the same object as its mutable counterpart, exposed under the
        // read-only type so observers such as the sheet can only watch it.
        this.results = this.mutableResults;
        this.mutableLoading = new MutableLiveData<>();
        this.loading = this.mutableLoading;
    }
}
