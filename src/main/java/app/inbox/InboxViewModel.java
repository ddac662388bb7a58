/*
 * Holds inbox state for InboxFragment as five pairs of LiveData: the item list, a total, a
 * position, an empty flag and a loading flag. Each public LiveData is the same object as its
 * mutable field, exposed under the read-only type so that observers can't set values. The four use
 * cases are kept for coroutines that run in the view model scope, such as the InboxSendRoutine
 * that sendMessage starts.
 */
package app.inbox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseViewModel;
import app.ui.ListItem;
import app.usecase.FetchHistory;
import app.usecase.FetchProfile;
import app.usecase.HideById;
import app.usecase.SearchText;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InboxViewModel extends BaseViewModel {
    public final HideById inboxUseCase;
    public final FetchHistory inboxReadUseCase;
    public final FetchProfile inboxClearUseCase;
    public final SearchText inboxSendUseCase;
    public final androidx.lifecycle.MutableLiveData<List<ListItem>> mutableInbox;
    public final LiveData<List<ListItem>> inbox;
    public final androidx.lifecycle.MutableLiveData<Integer> mutableTotal;
    public final LiveData<Integer> total;
    public final androidx.lifecycle.MutableLiveData<Integer> mutablePosition;
    public final LiveData<Integer> position;
    public final androidx.lifecycle.MutableLiveData<Boolean> mutableEmpty;
    public final LiveData<Boolean> empty;
    public final androidx.lifecycle.MutableLiveData<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;

    /**
     * All four use cases must be non-null; a null one throws before any field is set.
     */
    public InboxViewModel(HideById inboxUseCase, FetchHistory inboxReadUseCase, FetchProfile inboxClearUseCase, SearchText inboxSendUseCase) {
        Intrinsics.checkNotNullParameter(inboxUseCase, "inboxUseCase");
        Intrinsics.checkNotNullParameter(inboxReadUseCase, "inboxReadUseCase");
        Intrinsics.checkNotNullParameter(inboxClearUseCase, "inboxClearUseCase");
        Intrinsics.checkNotNullParameter(inboxSendUseCase, "inboxSendUseCase");
        this.inboxUseCase = inboxUseCase;
        this.inboxReadUseCase = inboxReadUseCase;
        this.inboxClearUseCase = inboxClearUseCase;
        this.inboxSendUseCase = inboxSendUseCase;
        // None of the LiveData fields gets an initial value, so an observer is first called only
        // when a value is set.
        this.mutableInbox = new androidx.lifecycle.MutableLiveData<>();
        // Same instance as mutableInbox, not a copy, so every value set on the mutable field
        // reaches observers of inbox.
        this.inbox = this.mutableInbox;
        this.mutableTotal = new androidx.lifecycle.MutableLiveData<>();
        this.total = this.mutableTotal;
        this.mutablePosition = new androidx.lifecycle.MutableLiveData<>();
        this.position = this.mutablePosition;
        this.mutableEmpty = new androidx.lifecycle.MutableLiveData<>();
        this.empty = this.mutableEmpty;
        this.mutableLoading = new androidx.lifecycle.MutableLiveData<>();
        this.loading = this.mutableLoading;
    }

    /** Sends a message to the admin; a successful send sets loading, which makes the screen reload. */
    public final void sendMessage(String message) {
        // launch returns at once; the send runs in the view model scope and is cancelled if the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new InboxSendRoutine(this, message).run(c));
    }
}
