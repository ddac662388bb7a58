/*
 * Holds search screen state as LiveData pairs, where each read-only field is the same object as
 * its mutable source. Filter selections arrive through a channel. On construction it launches a
 * coroutine in the view-model scope that runs SearchRequestCollector.collectSearchRequests for
 * this instance, so collecting stops when the view model is cleared.
 */
package app.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;

import app.search.filter.FilterModel;
import app.ui.BaseViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class SearchViewModel extends BaseViewModel {

    public SearchViewModel() {}

    /**
     * Writes mutableIsLoading, which observers read through refresh. LiveData.setValue must be
     * called on the main thread.
     */
    public final void setRefresh(final boolean isLoading) {
        this.mutableIsLoading.setValue(isLoading);
    }

    public final MutableLiveData<Boolean> mutableIsLoading = new MutableLiveData<>();
    /**
     * Each public LiveData field is the same instance as its mutable partner, only typed
     * read-only.
     */
    public final LiveData<Boolean> refresh = mutableIsLoading;
    public final MutableLiveData<String> mutableQuery = new MutableLiveData<>();
    public final LiveData<String> query = mutableQuery;
    public final MutableLiveData<String> mutableSuggestion = new MutableLiveData<>();
    public final LiveData<String> suggestion = mutableSuggestion;
    public final MutableLiveData<String> mutableError = new MutableLiveData<>();
    public final LiveData<String> error = mutableError;

    /** Filters chosen in the filter sheet; SearchRequestCollector applies each one. */
    public final Channel<FilterModel> searchRequestPublishSubject = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);

    {
        // Instance initializers run in textual order, so the channel field above already exists
        // when this coroutine starts reading it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> SearchRequestCollector.collectSearchRequests(this, cont));
    }

}
