package app.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

/**
 * Search screen state; each mutable field is also exposed as a read-only LiveData that refers to
 * the same object.
 */
public final class SearchViewModel extends BaseViewModel {

    public SearchViewModel() {}

    /**
     * LiveData.setValue must run on the main thread, so this setter is for main-thread callers
     * only.
     */
    public final void setLoading(final boolean isLoading) {
        this.mutableIsLoading.setValue(isLoading);
    }

    public final MutableLiveData<Boolean> mutableIsLoading = new MutableLiveData<>();
    public final LiveData<Boolean> isLoading = mutableIsLoading;
    public final MutableLiveData<String> mutableQuery = new MutableLiveData<>();
    public final LiveData<String> query = mutableQuery;
    public final MutableLiveData<String> mutableSuggestion = new MutableLiveData<>();
    public final LiveData<String> suggestion = mutableSuggestion;
    public final MutableLiveData<String> mutableError = new MutableLiveData<>();
    public final LiveData<String> error = mutableError;

}
