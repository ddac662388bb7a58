package app.inbox;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseViewModel;
import app.ui.ListItem;
import app.usecase.FetchHistory;
import app.usecase.FetchProfile;
import app.usecase.HideById;
import app.usecase.SearchText;

import java.util.List;

/**
 * Each LiveData field refers to the same object as its mutable counterpart, so observers of inbox,
 * total, position, empty and loading see every value set on the matching mutable field.
 */
public final class InboxViewModel extends BaseViewModel {
    public final HideById inboxUseCase;
    public final FetchHistory inboxReadUseCase;
    public final FetchProfile inboxClearUseCase;
    public final SearchText inboxSendUseCase;
    public final androidx.lifecycle.q_2<List<ListItem>> mutableInbox;
    public final LiveData<List<ListItem>> inbox;
    public final androidx.lifecycle.q_2<Integer> mutableTotal;
    public final LiveData<Integer> total;
    public final androidx.lifecycle.q_2<Integer> mutablePosition;
    public final LiveData<Integer> position;
    public final androidx.lifecycle.q_2<Boolean> mutableEmpty;
    public final LiveData<Boolean> empty;
    public final androidx.lifecycle.q_2<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;

    /**
     * All four use cases are required, and a null one throws before any field is assigned.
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
        this.mutableInbox = new androidx.lifecycle.q_2<>();
        this.inbox = this.mutableInbox;
        this.mutableTotal = new androidx.lifecycle.q_2<>();
        this.total = this.mutableTotal;
        this.mutablePosition = new androidx.lifecycle.q_2<>();
        this.position = this.mutablePosition;
        this.mutableEmpty = new androidx.lifecycle.q_2<>();
        this.empty = this.mutableEmpty;
        this.mutableLoading = new androidx.lifecycle.q_2<>();
        this.loading = this.mutableLoading;
    }
}
